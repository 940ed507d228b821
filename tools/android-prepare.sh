#!/usr/bin/env bash
# 1. explodes every AAR copied by maven-dependency-plugin (target/aar-files/{main,test}/*.aar)
#    into target/aar[-test]/<artifactId>/ and unzips its classes.jar (+ libs/*.jar) into
#    target/classes (main) / target/test-classes (test-only AARs) so kotlinc, javac and surefire see them;
# 2. runs Debian's aapt (v1, Android 10) over the app's res + every AAR's res.
# Produces target/generated-sources/aapt/**/R.java (app + one R per library package)
# and target/aapt/resources.ap_ (binary resources APK for Robolectric).
set -euo pipefail
BASEDIR="${1:?basedir}"
TARGET="$BASEDIR/target"
AARS="$TARGET/aar"
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
explode() { # $1=dir of .aar files  $2=explode root  $3=classes dir
  mkdir -p "$2" "$3"
  for f in "$1"/*.aar; do
    [ -e "$f" ] || continue
    n="$(basename "$f" .aar)"
    rm -rf "$2/$n"; mkdir -p "$2/$n"
    unzip -q -o "$f" -d "$2/$n"
    for j in "$2/$n/classes.jar" "$2/$n"/libs/*.jar; do
      if [ -f "$j" ]; then unzip -qq -o "$j" -d "$3"; fi
    done
  done
}
explode "$TARGET/aar-files/main" "$AARS" "$TARGET/classes"
explode "$TARGET/aar-files/test" "$TARGET/aar-test" "$TARGET/test-classes"

command -v aapt >/dev/null || { echo "aapt missing: run .ci/run or apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK missing: run .ci/run or apt-get install aapt android-framework-res" >&2; exit 1; }

# Higher-level libraries first: with aapt v1 the first -S that defines a resource wins.
ORDER="flycoTabLayout refresh-header-classics refresh-footer-classics refresh-layout-kernel appcompat appcompat-resources fragment recyclerview activity"
dirs=()
for d in $ORDER; do if [ -d "$AARS/$d" ]; then dirs+=("$AARS/$d"); fi; done
for d in "$AARS"/*/; do
  d="${d%/}"; n="$(basename "$d")"
  case " $ORDER " in *" $n "*) ;; *) dirs+=("$d");; esac
done

res_args=(-S "$BASEDIR/src/main/res")
pkgs=()
for d in "${dirs[@]}"; do
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then res_args+=(-S "$d/res"); fi
  p="$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"
  if [ -n "$p" ]; then pkgs+=("$p"); fi
done
extra="$(IFS=:; echo "${pkgs[*]}")"

rm -rf "$TARGET/generated-sources/aapt" "$TARGET/aapt"
mkdir -p "$TARGET/generated-sources/aapt" "$TARGET/aapt"
echo "[android-prepare] aapt: ${#res_args[@]} res args, extra packages: $extra"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$BASEDIR/src/main/AndroidManifest.xml" \
  "${res_args[@]}" \
  -I "$FRAMEWORK" \
  --extra-packages "$extra" \
  -J "$TARGET/generated-sources/aapt" \
  -F "$TARGET/aapt/resources.ap_"
