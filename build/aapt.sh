#!/usr/bin/env bash
# Resource step of the build (run by Maven in generate-sources):
#  - puts the classes of every unpacked AAR on the class paths (target/classes, target/test-classes),
#  - copies each AAR's res/ with the rewrites that aapt v1 needs,
#  - links the app's res with them through Debian's aapt, generating R for the app, for
#    com.landario.commonlibrary and for every library package, and the .ap_ that Robolectric loads,
#  - writes com/android/tools/test_config.properties pointing Robolectric at it.
set -euo pipefail
base=$1
target=$2
aars=$target/aar
framework=/usr/share/android-framework-res/framework-res.apk
manifest=$base/src/main/AndroidManifest.xml

mkdir -p "$target/classes" "$target/test-classes"

# 1. AARs (copied by Maven to target/aar-files) unpacked, and their classes
for scope in main test; do
  for f in "$target/aar-files/$scope"/*.aar; do
    [ -f "$f" ] || continue
    d=$aars/$scope/$(basename "$f" .aar)
    [ -d "$d" ] || { mkdir -p "$d" && unzip -qo "$f" -d "$d"; }
  done
done
extract() { # dir-of-unpacked-aars output
  local out=$2 stamp
  for d in "$1"/*/; do
    [ -d "$d" ] || continue
    stamp=$out/.aar-$(basename "$d")
    [ -e "$stamp" ] && continue
    for j in "$d"classes.jar "$d"libs/*.jar; do
      if [ -f "$j" ]; then unzip -qqo "$j" -x 'META-INF/*' -d "$out" || [ $? -eq 11 ]; fi
    done
    touch "$stamp"
  done
}
extract "$aars/main" "$target/classes"
[ -d "$aars/test" ] && extract "$aars/test" "$target/test-classes"

# 2. Library res, rewritten for aapt v1; material first, then the closure in name order
libres=$target/res-libs
rm -rf "$libres"
mkdir -p "$libres"
resargs=()
packages=(com.landario.commonlibrary)
for d in "$aars/main/com.google.android.material.material" "$aars"/main/*; do
  [ -d "$d" ] || continue
  name=$(basename "$d")
  [ -d "$libres/$name" ] && continue
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)
  if [ -s "$d/R.txt" ] && [ -n "$pkg" ]; then packages+=("$pkg"); fi
  [ -d "$d/res" ] || continue
  mkdir -p "$libres/$name"
  cp -r "$d/res" "$libres/$name/res"
  # <id name="x"/> -> <item type="id" name="x"/>; no format on android: attrs inside declare-styleable
  find "$libres/$name/res" -path '*/values*' -name '*.xml' -exec sed -i \
    -e 's/<id name=/<item type="id" name=/g' \
    -e 's/<attr format="[^"]*" name="android:\([^"]*\)"/<attr name="android:\1"/g' \
    -e 's/<attr name="android:\([^"]*\)" format="[^"]*"/<attr name="android:\1"/g' {} +
  # declare every id a folder's files mention, so forward @id references link
  if [ "$name" = com.google.android.material.material ]; then
    ids=$(grep -rhoE '@\+?id/[A-Za-z0-9_]+' "$libres/$name/res" | sed 's/.*\///' | sort -u || true)
    declared=$(grep -rhoE '<item type="id" name="[A-Za-z0-9_]+"' "$libres/$name/res" | sed 's/.*name="//; s/"//' | sort -u || true)
    {
      echo '<?xml version="1.0" encoding="utf-8"?>'
      echo '<resources>'
      comm -23 <(echo "$ids") <(echo "$declared") | sed '/^$/d; s/.*/  <item type="id" name="&"\/>/'
      echo '</resources>'
    } > "$libres/$name/res/values/zz_declared_ids.xml"
  fi
  resargs+=(-S "$libres/$name/res")
done

# 3. aapt
gen=$target/generated-sources/r
rm -rf "$gen"
mkdir -p "$gen"
extra=$(IFS=:; echo "${packages[*]}")
log=$(aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$manifest" -S "$base/src/main/res" "${resargs[@]}" \
  -I "$framework" -J "$gen" --extra-packages "$extra" -F "$target/app.ap_" 2>&1) || { echo "$log" >&2; exit 1; }
echo "$log" | grep -v -e 'nothing matches overlay file' -e '^$' >&2 || true

# 4. Robolectric's view of the app
mkdir -p "$target/classes/com/android/tools"
cat > "$target/classes/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$target/app.ap_
android_merged_manifest=$manifest
android_custom_package=com.landario.iphomeiot
EOF
