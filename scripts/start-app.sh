#!/usr/bin/env bash
# Starts the app: Prosody (if not running), then Robolectric as the host launches the app from its
# manifest with the backend stand-in running (com.mimefen.splash.LaunchAppTest), follows the
# splash route, prints the screen it reached and writes its screenshot to <build>/screenshots/.
#   scripts/start-app.sh [maven options, e.g. -o -Dbuild.dir=$PWD/target-b]
set -euo pipefail
cd "$(dirname "$0")/.."
bash stubs/prosody/start.sh
exec mvn -B -q "$@" test -Dtest=LaunchAppTest -Dsurefire.failIfNoSpecifiedTests=false
