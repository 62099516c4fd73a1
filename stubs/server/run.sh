#!/bin/sh
# Stand-in for the company's server: starts it on 127.0.0.1.
# Usage: stubs/server/run.sh [port]   (no port = a free one; prints the base URL and the chat socket URL)
# The jars are those the app build resolves into the local Maven repository.
set -e
cd "$(dirname "$0")"
M=${M2_REPO:-$HOME/.m2/repository}
CP=$M/com/google/code/gson/gson/2.10.1/gson-2.10.1.jar:$M/org/java-websocket/Java-WebSocket/1.5.3/Java-WebSocket-1.5.3.jar:$M/org/slf4j/slf4j-api/1.7.36/slf4j-api-1.7.36.jar
OUT=${TMPDIR:-/tmp}/stubserver-classes
mkdir -p "$OUT"
javac -nowarn -encoding UTF-8 -d "$OUT" -cp "$CP" src/stubserver/*.java
exec java -Dstubserver.seed=seed.json -cp "$OUT:$CP" stubserver.StubServer "$@"
