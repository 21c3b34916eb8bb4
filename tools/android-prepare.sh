#!/usr/bin/env bash
# Android build steps that Maven has no plugin for (run by maven-antrun in generate-sources):
# unzip the AARs (jetifying the support-library ones), put their classes on the class path,
# link the app's and the AARs' resources with Debian's aapt into R classes and a resources apk,
# and write the file through which Robolectric finds that apk and the manifest.
set -euo pipefail
base=$1
target=${2:-$base/target}
aars=$target/aars
fwres=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$aars" "$target/classes" "$target/test-classes" "$target/generated-sources/r" "$target/aapt" \
         "$target/generated-test-resources/android/com/android/tools"

# aapt1 does not know some aapt2-only forms; rewrite them in a copy of the res folder. Debian's framework-res
# (API 29) has no android:lStar, so androidx.core's ColorStateListItem reads only its own lStar (LibR.java).
sanitize_res() {
  local res=$1
  [ -d "$res" ] || return 0
  find "$res" -maxdepth 1 -type d -regex '.*-v\(3[0-9]\|[4-9][0-9]\)\(-.*\)?$' -exec rm -rf {} +
  find "$res" -name '*.xml' -print0 | xargs -0 -r sed -i -E \
    -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
    -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' \
    -e 's#<dimen name="([^"]*)">([0-9.]+)%</dimen>#<item type="dimen" format="fraction" name="\1">\2%</item>#g' \
    -e '/<attr name="android:lStar"\s*\/>/d'
  find "$res" -path '*/layout*/*.xml' -o -path '*/menu*/*.xml' -o -path '*/xml*/*.xml' | xargs -r sed -i -E 's#"@id/#"@+id/#g'
}

# 1. unzip each AAR once (jetify those built on the support library)
unpack() {
  local aar=$1 rel name dir
  rel=${aar#*/repository/}
  name=$(echo "${rel%/*/*}" | tr / .)-$(basename "$aar" .aar)   # group.artifact-artifact-version
  dir=$aars/$name
  if [ ! -f "$dir/.stamp" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    if [[ "$rel" != androidx/* && "$rel" != com/google/android/material/* ]] && \
       { { [ -f "$dir/classes.jar" ] && unzip -p "$dir/classes.jar" | grep -a 'android/support' >/dev/null; } || grep -rqs 'android.support' "$dir/res" "$dir/AndroidManifest.xml"; }; then
      echo "$aar" >> "$target/to-jetify.txt"
    fi
    sanitize_res "$dir/res"
    touch "$dir/.stamp"
  fi
  echo "$dir"
}
rm -f "$target/to-jetify.txt"
main_dirs=(); test_dirs=()
IFS=: read -r -a main_aars < "$target/aar-main.txt" || true
IFS=: read -r -a test_aars < "$target/aar-test.txt" || true
for a in "${main_aars[@]}"; do [ -n "$a" ] && main_dirs+=("$(unpack "$a")"); done
for a in "${test_aars[@]}"; do
  [ -n "$a" ] || continue
  case ":$(cat "$target/aar-main.txt"):" in *":$a:"*) continue;; esac
  test_dirs+=("$(unpack "$a")")
done
if [ -s "$target/to-jetify.txt" ]; then
  mkdir -p "$target/jetified"
  java -cp "$JETIFIER_CP:$base/tools" "$base/tools/Jetify.java" "$target/jetified" $(cat "$target/to-jetify.txt")
  while read -r aar; do
    rel=${aar#*/repository/}; name=$(echo "${rel%/*/*}" | tr / .)-$(basename "$aar" .aar); dir=$aars/$name
    rm -rf "$dir"; mkdir -p "$dir"; unzip -q -o "$target/jetified/$(basename "$aar")" -d "$dir"
    sanitize_res "$dir/res"; touch "$dir/.stamp"
  done < "$target/to-jetify.txt"
fi

# 2. library classes onto the class paths (only when an AAR was unpacked anew or classes were cleaned)
put_classes() {
  local out=$1; shift
  for dir in "$@"; do
    local stamp="$out/.aar-$(basename "$dir")"
    [ -f "$stamp" ] && continue
    [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$out"
    for j in "$dir"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d "$out"; done
    touch "$stamp"
  done
}
put_classes "$target/classes" "${main_dirs[@]}"
[ ${#test_dirs[@]} -gt 0 ] && put_classes "$target/test-classes" "${test_dirs[@]}"

# 3. resources: the app's (a sanitized copy) first, then the AARs' in resolution order
rm -rf "$target/app-res"; mkdir -p "$target/app-res"
[ -d "$base/src/main/res" ] && cp -r "$base/src/main/res/." "$target/app-res/"
sanitize_res "$target/app-res"
res_args=(-S "$target/app-res"); asset_args=(); libs=()
[ -d "$base/src/main/assets" ] && asset_args+=(-A "$base/src/main/assets")
for dir in "${main_dirs[@]}"; do
  [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
  [ -d "$dir/assets" ] && asset_args+=(-A "$dir/assets")
  if [ -s "$dir/R.txt" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    libs+=("$pkg=$dir/R.txt")
  fi
done
rm -rf "$target/generated-sources/r"; mkdir -p "$target/generated-sources/r"
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -I "$fwres" \
  "${res_args[@]}" "${asset_args[@]}" \
  -J "$target/generated-sources/r" --output-text-symbols "$target/aapt" -F "$target/resources.ap_"
java "$base/tools/LibR.java" "$target/aapt/R.txt" "$target/generated-sources/r" "${libs[@]}"

# 4. where Robolectric finds the resources apk and the manifest
cat > "$target/generated-test-resources/android/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_custom_package=com.selrovio.mobileapp
PROPS
