#!/usr/bin/env bash
# Builds and runs one stand-in program of stubs/standin on this machine:
#   bash stubs/standin/run.sh StandInTv [options]            (the Samsung TV)
#   bash stubs/standin/run.sh StandInImageSearch [options]   (the online image search)
# The class path is the pom's (Maven, offline), kept in target/standin; Ctrl-C stops the program.
set -euo pipefail
root=$(cd "$(dirname "$0")/../.." && pwd)
out=$root/target/standin
if [ ! -s "$out/cp.txt" ]; then
  mkdir -p "$out"
  (cd "$root" && mvn -q -B -o dependency:build-classpath -Dmdep.outputFile="$out/cp.txt")
fi
cp=$(tr ':' '\n' < "$out/cp.txt" | grep '\.jar$' | paste -sd:)
javac -nowarn -d "$out/classes" -cp "$cp" "$root"/stubs/standin/*.java
exec java -Djava.awt.headless=true -cp "$out/classes:$cp" "standin.$1" "${@:2}"
