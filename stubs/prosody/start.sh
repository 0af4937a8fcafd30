#!/usr/bin/env bash
# Starts the stand-in XMPP server (Debian's Prosody with prosody.cfg.lua beside this file) in the
# background unless it is already answering, creates the seeded users' accounts and waits until
# port 5222 answers. Runtime files: /tmp/prosody-continuacdc-<uid>, made afresh at each start.
set -euo pipefail
CFG="$(cd "$(dirname "$0")" && pwd)/prosody.cfg.lua"
export PROSODY_RUN="/tmp/prosody-continuacdc-$(id -u)" # read by the configuration
ctl() { prosodyctl --config "$CFG" "$@"; }
port_open() { (exec 3<>/dev/tcp/127.0.0.1/5222) 2>/dev/null; }

starting=
if port_open; then
    # another server on 5222 (e.g. the system's Prosody started by apt) would shadow this one
    ctl status >/dev/null 2>&1 || { echo "Port 5222 is held by another server; stop it (service prosody stop)" >&2; exit 1; }
else
    # start afresh: the files of a server that is gone, or that this machine can't reach, are not reused
    rm -rf "$PROSODY_RUN"
    starting=1
fi
mkdir -p "$PROSODY_RUN/data" "$PROSODY_RUN/certs"

# user domain password: hcp<id> doctors, pat<id> patients, cm<id> case managers
while read -r user host pass; do
    ctl register "$user" "$host" "$pass" # sets the password again if the account exists
done <<'ACCOUNTS'
hcp101 chat-server.example 101
hcp102 chat-server.example 102
pat201 xmpp-server.example 201
pat202 xmpp-server.example 202
cm401 chat-host.example 401
cm401 messaging.example 401
ACCOUNTS

if [ -n "$starting" ]; then
    ctl start >/dev/null || true # it gives up after 5 s; the wait below is the one that counts
fi
for _ in $(seq 300); do
    port_open && { echo "Prosody is up on 127.0.0.1:5222"; exit 0; }
    sleep 0.1
done
echo "Prosody did not open port 5222; $PROSODY_RUN/prosody.log ends:" >&2
tail -n 20 "$PROSODY_RUN/prosody.log" >&2 || true
exit 1
