#!/usr/bin/env bash
# Starts the stand-in XMPP server (Debian's Prosody with prosody.cfg.lua beside this file) in the
# background unless it is already running, creates the seeded users' accounts and waits until
# port 5222 answers. Runtime files: /tmp/prosody-continuacdc.
set -euo pipefail
CFG="$(cd "$(dirname "$0")" && pwd)/prosody.cfg.lua"
ctl() { prosodyctl --config "$CFG" "$@"; }
mkdir -p /tmp/prosody-continuacdc/data /tmp/prosody-continuacdc/certs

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

port_open() { (exec 3<>/dev/tcp/127.0.0.1/5222) 2>/dev/null; }
if ! ctl status >/dev/null 2>&1; then
    # another server on 5222 (e.g. the system's Prosody started by apt) would shadow this one
    port_open && { echo "Port 5222 is held by another server; stop it (service prosody stop)" >&2; exit 1; }
    ctl start >/dev/null
fi
for _ in $(seq 100); do
    port_open && { echo "Prosody is up on 127.0.0.1:5222"; exit 0; }
    sleep 0.1
done
echo "Prosody did not open port 5222; see /tmp/prosody-continuacdc/prosody.log" >&2
exit 1
