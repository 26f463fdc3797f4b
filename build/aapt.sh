#!/bin/bash
# Resource step of the Maven build (run by exec-maven-plugin in generate-sources).
#  1. unpacks each AAR that maven-dependency-plugin copied to target/aar-files/{main,test}; its
#     classes.jar (+ libs/*.jar) is unzipped into target/classes (test AARs: target/test-classes);
#  2. rewrites AAR res/ for aapt v1 (build/patch-res.pl);
#  3. links src/main/res + all AAR res with Debian's aapt (v1) against framework-res.apk (API 29):
#     target/resources.ap_ (resource table, compiled XML, assets) and the app's R.java;
#  4. writes one R.java per library package from its R.txt (build/gen-lib-r.pl);
#  5. writes target/test-classes/com/android/tools/test_config.properties for Robolectric.
# usage: aapt.sh <basedir> <builddir>
set -euo pipefail
BASE=$1; OUT=$2
FW=/usr/share/android-framework-res/framework-res.apk
for t in aapt unzip perl; do command -v $t >/dev/null || { echo "aapt.sh: $t missing: run build/setup.sh" >&2; exit 1; }; done
[ -f "$FW" ] || { echo "aapt.sh: $FW missing: run build/setup.sh" >&2; exit 1; }

# up to date? (nothing under the inputs is newer than the resource apk)
STAMP="$OUT/resources.ap_"
if [ -f "$STAMP" ] && [ -f "$OUT/test-classes/com/android/tools/test_config.properties" ] && [ -d "$OUT/classes/androidx" ] &&
   [ -z "$(find "$BASE/src/main/res" "$BASE/src/main/AndroidManifest.xml" "$BASE/build" "$OUT/aar-files" \
          $( [ -d "$BASE/src/main/assets" ] && echo "$BASE/src/main/assets" ) -newer "$STAMP" -print -quit)" ]; then
  exit 0
fi

unpack() { # $1=aar-files subdir, $2=unpack root, $3=class output dir
  mkdir -p "$2" "$3"
  for f in "$OUT/aar-files/$1"/*.aar; do
    [ -e "$f" ] || continue
    local d="$2/$(basename "$f" .aar)"
    [ -f "$d/.done" ] && [ "$d/.done" -nt "$f" ] && continue
    rm -rf "$d"; mkdir -p "$d"; unzip -q -o "$f" -d "$d"
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      if [ -f "$j" ]; then unzip -q -o "$j" -d "$3"; fi
    done
    if [ -d "$d/res" ]; then perl "$BASE/build/patch-res.pl" "$d/res"; fi
    touch "$d/.done"
  done
}
unpack main "$OUT/aar" "$OUT/classes"
unpack test "$OUT/aar-test" "$OUT/test-classes"

S=(-S "$BASE/src/main/res"); LIBS=()
for d in "$OUT"/aar/*/; do
  [ -f "$d/AndroidManifest.xml" ] || continue
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then S+=(-S "$d/res"); fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  if [ -n "$pkg" ] && [ -s "$d/R.txt" ]; then LIBS+=("$pkg=$d/R.txt"); fi
done
A=(); if [ -d "$BASE/src/main/assets" ]; then A=(-A "$BASE/src/main/assets"); fi
GEN="$OUT/generated-sources/r"; TMP="$OUT/aapt-tmp"; rm -rf "$TMP"; mkdir -p "$TMP" "$GEN"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$BASE/src/main/AndroidManifest.xml" -I "$FW" "${S[@]}" "${A[@]}" \
  -J "$TMP" --output-text-symbols "$TMP" -F "$OUT/resources.ap_"
# copy the app R.java only when changed, so that an unchanged build does not recompile everything
APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$BASE/src/main/AndroidManifest.xml" | head -1)
RDIR="${APP_PKG//.//}"; mkdir -p "$GEN/$RDIR"
cmp -s "$TMP/$RDIR/R.java" "$GEN/$RDIR/R.java" || cp "$TMP/$RDIR/R.java" "$GEN/$RDIR/R.java"
perl "$BASE/build/gen-lib-r.pl" "$TMP/R.txt" "$GEN" "${LIBS[@]}"

P="$OUT/test-classes/com/android/tools"; mkdir -p "$P"
cat > "$P/test_config.properties" <<PROPS
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_resource_apk=$OUT/resources.ap_
android_custom_package=$APP_PKG
PROPS
