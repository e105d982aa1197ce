#!/usr/bin/env bash
# Starts the two stand-in servers the app talks to, in the background, and waits until both answer:
#  - XMPP: Debian's prosody with stubs/xmpp/prosody.cfg.lua (chat.example:5222, TLS required, MUC at
#    conference.chat.example). Makes its self-signed certificate (CN/SAN chat.example,
#    conference.chat.example) and a PKCS12 truststore holding it for the app's JVM, and points
#    chat.example at 127.0.0.1 in /etc/hosts.
#  - HTTP: the app's API and SMS gateway, stubs/server/Pai8Server.java on 127.0.0.1:8088
#    (log /tmp/pai8/api.log: SMS and captcha codes are printed there).
# Idempotent: what exists is kept, what runs is left running.
# Usage: bash stubs/start-servers.sh [start|stop|restart|restart-api]   (root: hosts file, prosody user)
# restart-api restarts only the API server (its state is in memory: users and tokens are lost).
# The app's JVM then needs: -Djavax.net.ssl.trustStore=/tmp/pai8/truststore.p12
#                           -Djavax.net.ssl.trustStorePassword=changeit
set -euo pipefail

HERE="$(cd "$(dirname "${BASH_SOURCE[0]}")" && pwd)"
BASE=/tmp/pai8                       # fixed: prosody.cfg.lua names these paths
XDIR=$BASE/xmpp
CFG_SRC="$HERE/xmpp/prosody.cfg.lua"
CFG=$XDIR/prosody.cfg.lua            # a copy the prosody user can read wherever the checkout is
API_PORT=8088
TRUSTSTORE=$BASE/truststore.p12
STOREPASS=changeit
DOMAIN=chat.example

running() { [ -f "$1" ] && kill -0 "$(cat "$1")" 2>/dev/null; }
port_open() { (exec 3<>"/dev/tcp/127.0.0.1/$1") 2>/dev/null; }

stop_api() {
    if running "$BASE/api.pid"; then kill "$(cat "$BASE/api.pid")"; echo "API server stopped"; fi
    rm -f "$BASE/api.pid"
    for _ in $(seq 1 50); do port_open "$API_PORT" || break; sleep 0.2; done
}

stop() {
    stop_api
    if running "$XDIR/prosody.pid"; then kill "$(cat "$XDIR/prosody.pid")"; echo "prosody stopped"; fi
    for _ in $(seq 1 50); do port_open 5222 || port_open "$API_PORT" || break; sleep 0.2; done
}

start() {
    for tool in prosody prosodyctl openssl keytool java; do
        command -v "$tool" >/dev/null || { echo "missing $tool (apt-get install -y prosody openssl openjdk-17-jdk-headless)" >&2; exit 1; }
    done
    mkdir -p "$BASE" "$XDIR/certs" "$XDIR/data" "$BASE/uploads"

    # Certificate for chat.example and its MUC component, and the truststore for the app's JVM.
    if [ ! -s "$XDIR/certs/$DOMAIN.crt" ] || [ ! -s "$XDIR/certs/$DOMAIN.key" ]; then
        openssl req -x509 -newkey rsa:2048 -nodes -days 3650 -subj "/CN=$DOMAIN" \
            -addext "subjectAltName=DNS:$DOMAIN,DNS:conference.$DOMAIN" \
            -keyout "$XDIR/certs/$DOMAIN.key" -out "$XDIR/certs/$DOMAIN.crt" 2>/dev/null
        rm -f "$TRUSTSTORE"
        echo "made certificate $XDIR/certs/$DOMAIN.crt"
    fi
    if [ ! -s "$TRUSTSTORE" ]; then
        keytool -importcert -noprompt -alias "$DOMAIN" -file "$XDIR/certs/$DOMAIN.crt" \
            -keystore "$TRUSTSTORE" -storetype PKCS12 -storepass "$STOREPASS" >/dev/null
        echo "made truststore $TRUSTSTORE (password $STOREPASS)"
    fi

    # chat.example -> this machine.
    if ! grep -qE "^[^#]*[[:space:]]conference\.$DOMAIN([[:space:]]|$)" /etc/hosts; then
        echo "127.0.0.1 $DOMAIN conference.$DOMAIN" >> /etc/hosts || echo "cannot write /etc/hosts: add '127.0.0.1 $DOMAIN conference.$DOMAIN'" >&2
    fi

    # prosody refuses to run as root: it runs as its own user, whose folder this is.
    cp "$CFG_SRC" "$CFG"
    AS_PROSODY=()
    if [ "$(id -u)" = 0 ]; then
        id prosody >/dev/null 2>&1 || { echo "no prosody user (apt-get install -y prosody)" >&2; exit 1; }
        touch "$XDIR/prosody.log" "$XDIR/prosody.err" "$XDIR/stdout.log"
        chown -R prosody:prosody "$XDIR"
        chmod 750 "$XDIR/certs"; chmod 640 "$XDIR/certs/$DOMAIN.key"
        AS_PROSODY=(runuser -u prosody --)
    fi
    if running "$XDIR/prosody.pid" || port_open 5222; then
        echo "prosody already running"
    else
        rm -f "$XDIR/prosody.pid"
        nohup "${AS_PROSODY[@]}" prosody --config "$CFG" -F >>"$XDIR/stdout.log" 2>&1 &
        echo "prosody started (log $XDIR/prosody.log)"
    fi

    if port_open "$API_PORT"; then
        echo "API server already answers on $API_PORT"
    else
        nohup java -Djava.awt.headless=true -Dpai8.prosodyCfg="$CFG" -Dpai8.uploads="$BASE/uploads" \
            "$HERE/server/Pai8Server.java" "$API_PORT" >>"$BASE/api.log" 2>&1 &
        echo $! > "$BASE/api.pid"
        echo "API server started on 127.0.0.1:$API_PORT (log $BASE/api.log)"
    fi

    for _ in $(seq 1 120); do
        if port_open 5222 && port_open "$API_PORT"; then
            echo "servers ready: xmpp 127.0.0.1:5222 ($DOMAIN), api http://127.0.0.1:$API_PORT/"
            return 0
        fi
        sleep 0.5
    done
    echo "servers did not come up; see $XDIR/prosody.log, $XDIR/stdout.log and $BASE/api.log" >&2
    exit 1
}

case "${1:-start}" in
    start) start ;;
    stop) stop ;;
    restart) stop; start ;;
    restart-api) stop_api; start ;;
    *) echo "usage: $0 [start|stop|restart|restart-api]" >&2; exit 2 ;;
esac
