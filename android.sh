#!/usr/bin/env bash
# Run by Maven in generate-sources: unpacks the AARs that the dependency plugin copied to target/aar
# into target/classes, patches the three things in their resources that Debian's aapt 1 cannot
# read, then lets aapt generate R and the resource package that Robolectric loads.
set -euo pipefail
cd "$(dirname "$0")"
T=target X=target/aar-x
rm -rf $X $T/generated-sources/r
mkdir -p $X $T/classes $T/generated-sources/r $T/test-classes/com/android/tools
res=() extra=com.liluo.ysqpp
for aar in $T/aar/*.aar; do
  d=$X/$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$d"
  for jar in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$jar" ] && unzip -qo "$jar" -d $T/classes; done
  [ -d "$d/res" ] && res+=(-S "$d/res")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  # A library whose classes read its own R gets an R class under its package too.
  if [ -f "$d/classes.jar" ] && [ "$(unzip -p "$d/classes.jar" | grep -ac "${pkg//.//}/R\\$")" != 0 ]; then extra+=":$pkg"; fi
done
find $X -path '*/res/values*' -name '*.xml' -exec sed -i \
  -e 's|<attr name="android:lStar"/>|<attr name="android_lStar" format="float"/>|' \
  -e 's|<id name="\([^"]*\)"/>|<item type="id" name="\1"/>|g' {} +
rm -f $X/material/res/layout*/{material_timepicker,material_clock,material_textinput_timepicker,material_radial_view_group}*.xml
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk -S src/main/res "${res[@]}" \
  --custom-package com.rensanix.android.tv --extra-packages "$extra" \
  -J $T/generated-sources/r -F $T/resources.ap_
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.rensanix.android.tv
PROPS
