#!/usr/bin/env bash
# Unpacks the AARs that Maven copied (classes into the class output, resources for aapt), then runs
# Debian's aapt once over the app's and the AARs' resources to make R and target/resources.ap_.
set -euo pipefail
cd "$(dirname "$0")/.."
top=$(pwd)
t=${1:-$top/target}
mkdir -p $t/classes $t/test-classes/com/android/tools $t/generated-sources/r
unpack() { # $1 = aar, $2 = class output; prints the unpacked folder
  local d=$t/aar-unpacked/$(basename "$1" .aar)
  if [ ! -d "$d" ]; then
    mkdir -p "$d" && unzip -qo "$1" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$2" -x 'META-INF/*' >/dev/null; done
  fi
  echo "$d"
}
res=() pkgs=()
for a in $t/aar/*.aar; do
  d=$(unpack "$a" $t/classes)
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && res+=(-S "$d/res")
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
for a in $t/aar-test/*.aar; do [ -f "$a" ] && unpack "$a" $t/test-classes >/dev/null; done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J $t/generated-sources/r \
  --extra-packages "$extra" -F $t/resources.ap_
cat > $t/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$top/src/main/AndroidManifest.xml
android_resource_apk=$t/resources.ap_
android_custom_package=com.master.pai8
PROPS
