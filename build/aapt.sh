#!/usr/bin/env bash
# Unzips the AARs that Maven copied, and runs Debian's aapt over the app's and the AARs' resources:
# R.java for the app package, the project's other R packages and every AAR package, and the resource apk.
# Args: <src/main> <aar-files dir> <aar unzip dir> <framework-res.apk> <out dir>
set -euo pipefail
main=$1 files=$2 dir=$3 framework=$4 out=$5
command -v aapt >/dev/null || { echo "aapt missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$framework" ] || { echo "$framework missing: apt-get install -y android-framework-res" >&2; exit 1; }
packages=com.garbemex.generalpems.maintenance:com.garbemex.generalpems.publiclib:com.garbemex.common
res=()
for scope in main test; do
  for aar in "$files/$scope"/*.aar; do
    [ -e "$aar" ] || continue
    to="$dir/$scope/$(basename "$aar" .aar)"
    if [ ! -d "$to" ]; then
      mkdir -p "$to" && unzip -qo "$aar" -d "$to"
      # aapt 1 reads <item type="id">, not the newer <id> form
      find "$to/res" -path '*/values*' -name '*.xml' -exec sed -i 's#<id name="\([^"]*\)"\s*/>#<item type="id" name="\1"/>#g' {} + 2>/dev/null || true
    fi
    [ "$scope" = main ] || continue
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$to/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && packages="$packages:$pkg"
    [ -d "$to/res" ] && [ -n "$(ls -A "$to/res")" ] && res+=(-S "$to/res")
  done
done
rm -rf "$out/gen" && mkdir -p "$out/gen"
cp "$main/AndroidManifest.xml" "$out/AndroidManifest.xml"
aapt package -f -m --auto-add-overlay --no-version-vectors --extra-packages "$packages" \
  -M "$main/AndroidManifest.xml" -S "$main/res" "${res[@]}" -I "$framework" -A "$main/assets" \
  -J "$out/gen" -F "$out/resources.ap_"
