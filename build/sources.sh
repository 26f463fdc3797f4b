#!/bin/bash
# Source step of the Maven build (generate-sources, before build/aapt.sh): lays out target/src-main as
# links to every file under src/main/java except those that the pom's <not.compiling> lists, the files
# that do not compile yet. The list shrinks as the code joins the build.
# usage: sources.sh <basedir> <builddir> "<not.compiling list>"
set -euo pipefail
BASE=$1; OUT=$2; LIST=${3:-}
DST="$OUT/src-main"; rm -rf "$DST"; mkdir -p "$DST"
for f in $LIST; do [ -e "$BASE/src/main/java/$f" ] || echo "sources.sh: listed but absent: $f" >&2; done
(cd "$BASE/src/main/java" && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's|^\./||' | sort) |
  grep -vxF -f <(printf '%s\n' $LIST "/") | while read -r f; do
    mkdir -p "$DST/$(dirname "$f")"; ln -s "$BASE/src/main/java/$f" "$DST/$f"
  done
