#!/usr/bin/env bash
# Quick compile check while the app is brought into the build: aapt (R, AIDL) into its own build
# folder, then javac over every Java source (src/main/java, stubs/lib, generated) and, with -t,
# the tests and the backend stand-in. Prints javac's errors. Kotlin is compiled only by mvn.
#   scripts/dev-check.sh [-t] [build-folder (default target-dev)]
set -uo pipefail
cd "$(dirname "$0")/.."
TESTS=; [ "${1:-}" = -t ] && { TESTS=1; shift; }
B=$PWD/${1:-target-dev}
mvn -B -q -o -Dbuild.dir="$B" generate-sources >"$B.log" 2>&1 || { cat "$B.log"; exit 1; }
[ -s "$B/cp.txt" ] || mvn -B -q -o -Dbuild.dir="$B" dependency:build-classpath -Dmdep.outputFile="$B/cp.txt" >/dev/null
find src/main/java stubs/lib "$B/generated-sources" -name '*.java' 2>/dev/null \
  | grep -v -E 'androidx/cardview/R.java|io/realm/[^/]*RealmProxy.java|DefaultRealmModuleMediator.java' > "$B/srcs.txt"
[ -n "$TESTS" ] && find src/test/java stubs/backend -name '*.java' 2>/dev/null >> "$B/srcs.txt"
rm -rf "$B/dev-classes"; mkdir -p "$B/dev-classes"
javac -proc:none -encoding UTF-8 -nowarn -Xmaxerrs 100000 -d "$B/dev-classes" \
  -cp "$(cat "$B/cp.txt"):$B/classes:$B/test-classes" @"$B/srcs.txt" 2>&1 | grep -v '^Note:'
