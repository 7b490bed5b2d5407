#!/usr/bin/env bash
# Starts the app on the stand-in device, with the stand-in servers running on PORT (default
# 8089) as the app's HTTP proxy; stops the servers when the app ends. Extra arguments go to the
# app's JVM, e.g. -Duser.language=de -Duser.country=DE for a German device.
set -eu
cd "$(dirname "$0")/.."
port=${PORT:-8089}
mvn -q -B -Dstyle.color=never -DskipTests package dependency:build-classpath -Dmdep.outputFile=target/classpath.txt >&2
cp="target/classes:$(cat target/classpath.txt)"
java -Djava.awt.headless=true -cp "$cp" standin.StandInServers "$port" stubs/servers-data.json &
server=$!
trap 'kill $server 2>/dev/null' EXIT
for i in $(seq 50); do
	(exec 3<>/dev/tcp/127.0.0.1/"$port") 2>/dev/null && break
	sleep 0.1
done
java -Dfile.encoding=ISO-8859-1 -Djava.awt.headless=true -Dhttp.proxyHost=127.0.0.1 \
	-Dhttp.proxyPort="$port" "$@" -cp "$cp" com.lorrator.bb.umicore.UmicoreApp
