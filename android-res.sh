#!/usr/bin/env bash
# Build step run by Maven in generate-sources: puts the AARs' classes on the class path (Maven
# cannot unpack an AAR) and runs Debian's aapt over the app's and the AARs' resources, making R
# (the app's ids final) and the resource apk that Robolectric loads.
set -euo pipefail
out=$1
cd "$(dirname "$0")"
mkdir -p "$out/classes/com/android/tools" "$out/aar-x" "$out/generated-sources/aapt"
res=(-S src/main/res)
pkgs=()
for aar in "$out"/aar/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$out/aar-x/$name"
  [ -d "$dir" ] || unzip -qo "$aar" -d "$dir"
  if [ ! -f "$out/classes/.aar-$name" ]; then
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -qo "$jar" -d "$out/classes"
    done
    touch "$out/classes/.aar-$name"
  fi
  [ -d "$dir/res" ] && res+=(-S "$dir/res")
  if [ -s "$dir/R.txt" ]; then
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  fi
done
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" "${assets[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  --custom-package com.example.xjytzs_driverandroid --extra-packages "$extra" \
  -J "$out/generated-sources/aapt" -F "$out/resources.ap_"
cat > "$out/classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$out/resources.ap_
android_custom_package=com.example.xjytzs_driverandroid
PROPS
