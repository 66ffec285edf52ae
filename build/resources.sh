#!/usr/bin/env bash
# Run by Maven (antrun, generate-sources). Unpacks the AARs that maven-dependency-plugin copied into
# target/aar, puts their classes into target/classes, relocates SlidingUpPanel's old support-library
# references to AndroidX, and links the libraries' and the app's resources with Debian's aapt2 into
# R.java and target/aapt/resources.ap_, which Robolectric loads through test_config.properties.
set -euo pipefail
cd "$(dirname "$0")/.."
T=$PWD/target
A=$T/aar
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$T/classes" "$T/aapt/compiled" "$T/generated-sources/r" "$T/test-classes/com/android/tools"

for f in "$A"/*.aar; do
  d=${f%.aar}
  [ -f "$d/AndroidManifest.xml" ] || unzip -qo "$f" -d "$d"
done

SLIDING=$A/com.sothree.slidinguppanel-library
if [ ! -f "$SLIDING/relocated.jar" ]; then
  printf '%s\n' 'rule android.support.v4.view.** androidx.core.view.@1' \
    'rule android.support.v4.widget.** androidx.core.widget.@1' \
    'rule android.support.v7.widget.** androidx.recyclerview.widget.@1' > "$SLIDING/rules.txt"
  java -cp "$PLUGIN_CP" org.pantsbuild.jarjar.Main process "$SLIDING/rules.txt" "$SLIDING/classes.jar" "$SLIDING/relocated.jar"
fi

if [ ! -f "$T/classes/.aars" ]; then
  for d in "$A"/*/; do
    for j in "$d"classes.jar "$d"libs/*.jar; do
      [ -f "$j" ] || continue
      [ "$d" = "$SLIDING/" ] && j=$SLIDING/relocated.jar
      unzip -qo "$j" -x 'META-INF/*' -d "$T/classes"
    done
  done
  touch "$T/classes/.aars"
fi

# Each library's resources, compiled once; an R class for each library whose classes read its own R.
packages=()
libs=()
for d in "$A"/*/; do
  name=$(basename "$d")
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    [ -f "$T/aapt/compiled/$name.zip" ] || aapt2 compile --dir "$d/res" -o "$T/aapt/compiled/$name.zip"
    libs+=(-R "$T/aapt/compiled/$name.zip")
  fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)
  if [ -f "$d/classes.jar" ] && { unzip -p "$d/classes.jar" || true; } | grep -aq "${pkg//.//}/R\\$"; then
    packages+=("$pkg")
  fi
done
extra=$(IFS=:; echo "${packages[*]}")

rm -f "$T/aapt/compiled/app.zip"
aapt2 compile --dir src/main/res -o "$T/aapt/compiled/app.zip"
# The app's assets and the libraries', merged as Android's build would.
rm -rf "$T/assets"
mkdir -p "$T/assets"
for d in "$A"/*/assets src/main/assets; do
  [ -d "$d" ] && cp -r "$d"/. "$T/assets"/
done
aapt2 link -o "$T/aapt/resources.ap_" -I "$FRAMEWORK" --manifest src/main/AndroidManifest.xml \
  --java "$T/generated-sources/r" --extra-packages "$extra" --auto-add-overlay \
  --output-text-symbols "$T/aapt/R.txt" -A "$T/assets" "${libs[@]}" -R "$T/aapt/compiled/app.zip"

cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$T/assets
android_resource_apk=$T/aapt/resources.ap_
android_custom_package=$APP_PACKAGE
PROPS
