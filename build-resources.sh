#!/bin/bash
# Unpacks the AARs that Maven copied to target/aar (and target/aar-test) onto the class path,
# then makes R and the binary resource apk with Debian's aapt, and points Robolectric at them.
# Called by the pom in generate-sources: build-resources.sh APP_PACKAGE FRAMEWORK_RES_APK
set -e
cd "$(dirname "$0")"
unpack() {
  shopt -s nullglob
  for a in "$1"/*/*.aar; do
    d=$(dirname "$a")
    if [ "$1" != target/aar ] && [ -d "target/aar/$(basename "$d")" ]; then continue; fi
    [ -f "$d/AndroidManifest.xml" ] || unzip -qo "$a" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      if [ -f "$j" ]; then unzip -qn "$j" -d "$2" -x 'META-INF/*'; fi
    done
  done
}
mkdir -p target/classes target/test-classes target/generated-sources/r target/test-classes/com/android/tools
unpack target/aar target/classes
unpack target/aar-test target/test-classes
S=(); P=()
for d in target/aar/*/; do
  if [ -d "$d/res" ]; then S+=(-S "$d/res"); fi
  P+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | cut -d'"' -f2)")
done
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -I "$2" \
  -S src/main/res "${S[@]}" -J target/generated-sources/r --custom-package "$1" \
  --extra-packages "$(IFS=:; echo "${P[*]}")" -F target/resources.ap_
cat > target/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_resources=$PWD/src/main/res
android_merged_assets=$PWD/src/main/assets
android_resource_apk=$PWD/target/resources.ap_
android_custom_package=$1
PROPS
