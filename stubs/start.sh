#!/usr/bin/env bash
# Starts the program against stubs/Google_StandIn.java, the stand-in for Google's sign-in and
# calendar feed: run from the repo's root after `mvn package`. PORT (default 8089) is the
# stand-in's port on localhost; the stand-in stops when the program ends.
cd "$(dirname "$0")/.." || exit 1
PORT=${PORT:-8089}
java stubs/Google_StandIn.java "$PORT" target/standin.p12 &
STANDIN=$!
trap 'kill $STANDIN' EXIT
until (exec 3<>/dev/tcp/localhost/"$PORT") 2>/dev/null; do
	kill -0 $STANDIN 2>/dev/null || exit 1
	sleep 0.2
done
java -Dhttps.proxyHost=localhost -Dhttps.proxyPort="$PORT" \
	-Djavax.net.ssl.trustStore=target/standin.p12 -Djavax.net.ssl.trustStorePassword=changeit \
	-jar target/selrolix-1.0.jar "$@"
