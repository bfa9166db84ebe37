#!/usr/bin/env bash
# Links the app's resources with those of every unpacked AAR (target/aar) through Debian's aapt:
# R classes for the app and each library package, and target/resources.ap_ for Robolectric.
# Unpacks each AAR and puts its classes on the class path by unpacking them into target/classes
# (androidx.test:monitor's into target/test-classes).
set -euo pipefail
framework=$1
aars=target/aar
gen=target/generated-sources/r
mkdir -p "$gen" target/classes target/test-classes
res=(-S src/main/res)
for aar in "$aars"/*.aar; do
  dir=${aar%.aar}
  [ -d "$dir" ] || unzip -qo "$aar" -d "$dir"
done
packages=()
for dir in "$aars"/*/; do
  out=target/classes
  case "$(basename "$dir")" in monitor-*) out=target/test-classes ;; esac
  if [ ! -f "$dir/.unpacked" ]; then
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -qo "$jar" -d "$out" -x 'META-INF/*'
    done
    touch "$dir/.unpacked"
  fi
  [ -d "$dir/res" ] && res+=(-S "$dir/res")
  if [ -s "$dir/R.txt" ]; then
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  fi
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -J "$gen" "${res[@]}" --extra-packages "$extra" \
  -M src/main/AndroidManifest.xml -I "$framework" -F target/resources.ap_
