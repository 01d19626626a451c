#!/usr/bin/env bash
# Build step run by Maven (generate-sources): puts the AARs' classes on the class path,
# unpacks the viewpagerindicator apklib, and links all resources into R with Debian's aapt.
set -euo pipefail
cd "$(dirname "$0")"
t=target
framework=/usr/share/android-framework-res/framework-res.apk
rm -rf "$t/aar" "$t/apklib" "$t/generated-sources/r"
mkdir -p "$t/aar" "$t/apklib" "$t/classes" "$t/generated-sources/r" "$t/test-classes/com/android/tools"

res_args=(-S src/main/res)
packages=()
for aar in "$t"/aars/*.aar; do
  d="$t/aar/$(basename "$aar" .aar)"
  unzip -q -o "$aar" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -q -o "$d/classes.jar" -d "$t/classes"
  for jar in "$d"/libs/*.jar; do [ -f "$jar" ] && unzip -q -o "$jar" -d "$t/classes"; done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    res_args+=(-S "$d/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)")
  fi
done

rm -rf "$t/classes/META-INF"
# The indicator that the app uses, with its interface; IcsLinearLayout clashes with today's LinearLayout
unzip -q -o "$t"/aars/*.apklib 'res/*' src/com/viewpagerindicator/CirclePageIndicator.java \
  src/com/viewpagerindicator/PageIndicator.java -d "$t/apklib"
res_args+=(-S "$t/apklib/res")
packages+=(com.viewpagerindicator)

aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res_args[@]}" \
  -I "$framework" -J "$t/generated-sources/r" -F "$t/resources.ap_" \
  --extra-packages "$(IFS=:; echo "${packages[*]}")"

cat > "$t/test-classes/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$PWD/$t/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.elnolia.android
EOF
