-- Stand-in XMPP server for the app (im/connection/Pai8Sdk): Debian's prosody 0.12 with this file.
-- Domain chat.example on 127.0.0.1:5222, TLS required (self-signed certificate made by
-- stubs/start-servers.sh), multi-user rooms at conference.chat.example (created on first join,
-- unlocked), vCard (vcard-temp). Accounts are made by the stand-in API server (stubs/server) with
-- `prosodyctl --config <this file> register <user id> chat.example <open_fire_key>`.
-- Every path below lives under /tmp/pai8/xmpp, which start-servers.sh creates for the prosody user.

admins = { }

modules_enabled = {
	"roster";
	"saslauth";
	"tls";
	"disco";
	"vcard_legacy"; -- vcard-temp (XEP-0054) kept in PEP: Pai8Sdk.setVCard loads and saves it; a user
	                -- without a card gets an empty one, as the app's own server answers
	"posix";        -- pidfile; prosody runs in the foreground (started with -F)
}
modules_disabled = { "s2s" }

pidfile = "/tmp/pai8/xmpp/prosody.pid"
data_path = "/tmp/pai8/xmpp/data"
log = {
	info = "/tmp/pai8/xmpp/prosody.log";
	error = "/tmp/pai8/xmpp/prosody.err";
}

interfaces = { "127.0.0.1" }
c2s_ports = { 5222 }
c2s_require_encryption = true
s2s_require_encryption = true
allow_registration = false
authentication = "internal_hashed"
storage = "internal"
certificates = "/tmp/pai8/xmpp/certs"

ssl = {
	key = "/tmp/pai8/xmpp/certs/chat.example.key";
	certificate = "/tmp/pai8/xmpp/certs/chat.example.crt";
}

VirtualHost "chat.example"
	ssl = {
		key = "/tmp/pai8/xmpp/certs/chat.example.key";
		certificate = "/tmp/pai8/xmpp/certs/chat.example.crt";
	}

Component "conference.chat.example" "muc"
	-- The app joins rooms without configuring them: a new room must accept the next member at once.
	muc_room_locking = false
	-- Rooms keep their history when the last member leaves (ChatActivity shows the last messages).
	muc_room_default_persistent = true
	muc_room_default_public = true
	muc_room_default_history_length = 20
	max_history_messages = 20
	restrict_room_creation = false
	ssl = {
		key = "/tmp/pai8/xmpp/certs/chat.example.key";
		certificate = "/tmp/pai8/xmpp/certs/chat.example.crt";
	}
