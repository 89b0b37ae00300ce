#!/usr/bin/env bash
# Unpacks the aar libraries (classes into target/classes, resources aside) and runs one aapt call
# that writes R for the app, the share library, `unnamed` and every aar package, and the resource apk.
set -euo pipefail
target=$1; framework=$2
top=$(cd "$(dirname "$0")" && pwd)
rm -rf "$target/aar-unpacked" "$target/generated-sources/r"
mkdir -p "$target/aar-unpacked" "$target/generated-sources/r" "$target/classes"
packages="com.belvoria.sharelibrary:unnamed"
res_args=()
for aar in "$target"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$target/aar-unpacked/$name"
  mkdir -p "$dir"
  unzip -qo "$aar" -d "$dir"
  [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$target/classes"
  # SmartRefreshLayout's aars are built on the support library: point them at AndroidX.
  case $name in refresh-*) (cd "$target/classes" && python3 "$top/jetify-classes.py" $(unzip -Z1 "$dir/classes.jar" '*.class')) ;; esac
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "$dir/res")
    packages="$packages:$pkg"
  fi
done
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$top/src/main/AndroidManifest.xml" -I "$framework" \
  -S "$top/src/main/res" "${res_args[@]}" \
  --extra-packages "$packages" \
  -J "$target/generated-sources/r" -F "$target/resources.ap_"
