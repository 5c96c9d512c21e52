#!/usr/bin/env bash
# Unpacks each AAR of target/aar-files into target/aars/<name> and its classes into target/classes,
# then compiles the app's res/ with the res/ of every AAR: writes R for the app and each library
# package (target/generated-sources/r), target/resources.ap_ and the Robolectric
# test_config.properties. Run by the Maven build (generate-sources), given the build folder.
set -euo pipefail
root=$(cd "$(dirname "$0")/.." && pwd)
target=${1:-$root/target}
gen=$target/generated-sources/r
mkdir -p "$gen" "$target/aars" "$target/classes/com/android/tools"
for file in "$target"/aar-files/*.aar; do
  dir=$target/aars/$(basename "$file" .aar)
  [ "$dir" -nt "$file" ] && continue
  rm -rf "$dir" && unzip -q -o "$file" -d "$dir"
  [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$target/classes" -x 'META-INF/*'
  # aapt reads no <id name="x"/> in values files: write them as <item type="id"/>.
  for f in "$dir"/res/values*/*.xml; do
    [ -f "$f" ] && sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' "$f"
  done
done
args=() packages=()
for aar in "$target"/aars/*/; do
  [ -d "$aar/res" ] && args+=(-S "$aar/res")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -n 1)
  [ -n "$pkg" ] && [ -d "$aar/res" ] && packages+=("$pkg")
done
packages+=(com.zenlenia.baseutils)  # own library package whose R the code imports
extra=$(IFS=:; echo "${packages[*]}")
assets=(); [ -d "$root/src/main/assets" ] && assets=(-A "$root/src/main/assets")
aapt package -f -m --auto-add-overlay -M "$root/src/main/AndroidManifest.xml" -S "$root/src/main/res" "${args[@]}" "${assets[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$gen" -F "$target/resources.ap_" \
  ${extra:+--extra-packages "$extra"}
cat > "$target/classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.zenlenia.wenshu
PROPS
