-- Prosody configuration for the app's XMPP chat in tests and local runs (stand-in for the
-- product's chat server). Runs as the current user from the folder start.sh names, on loopback
-- only, without TLS (no certificates, so STARTTLS is not offered) and with plain SASL allowed.
-- The chat domains the app names are local virtual hosts; messages between them are routed
-- inside this server. Start it with start.sh beside this file.

local run = ENV_PROSODY_RUN -- set by start.sh
data_path = run .. "/data"
pidfile = run .. "/prosody.pid"
log = { info = run .. "/prosody.log" }
certificates = run .. "/certs" -- stays empty: no TLS
daemonize = true
run_as_root = true -- allowed to run as whoever starts it, root included

interfaces = { "127.0.0.1" }
c2s_ports = { 5222 }

authentication = "internal_hashed"
c2s_require_encryption = false
allow_unencrypted_plain_auth = true

modules_enabled = {
    "roster";   -- rosters (the app loads none at login)
    "saslauth"; -- SASL PLAIN login
    "disco";    -- service discovery
    "ping";     -- XEP-0199, the app's keep-alive pings
    "smacks";   -- XEP-0198 stream management: the app marks a message SENT on the server's ack
    "offline";  -- keeps messages for users who are offline
}
modules_disabled = { "s2s" } -- no federation: every domain below is local

VirtualHost "chat-server.example" -- the doctor's domain (BaseActivity.tryConnect)
VirtualHost "xmpp-server.example" -- patients (SettingManager)
VirtualHost "chat-host.example"   -- case managers
VirtualHost "messaging.example"   -- case managers (LabsActivity)
