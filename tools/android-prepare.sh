#!/usr/bin/env bash
# Turns the AARs that maven-dependency-plugin copied to <build>/aar-files into
# something javac and Robolectric can use:
#   1. unzips each AAR to <build>/aar/<name>/
#   2. unzips each AAR's classes.jar (and libs/*.jar) into <build>/classes
#   3. links src/main/res + every AAR's res/ with Debian's aapt against API-29
#      framework-res: R.java with final ids for the app and for every AAR
#      package (<build>/generated-sources/r) and the resource APK
#      <build>/resources.ap_ that Robolectric loads (binary resources mode).
# Usage: tools/android-prepare.sh <project dir> <build dir>
set -euo pipefail
base=${1:?project dir}; out=${2:?build dir}
framework=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
for tool in aapt unzip; do
  command -v $tool >/dev/null || { echo "$tool missing: apt-get install aapt android-framework-res unzip" >&2; exit 1; }
done
[ -f "$framework" ] || { echo "$framework missing: apt-get install android-framework-res" >&2; exit 1; }

rm -rf "$out/aar" "$out/generated-sources/r"
mkdir -p "$out/aar" "$out/classes" "$out/generated-sources/r"
res=(-S "$base/src/main/res")            # first -S wins a conflict: the app overrides libraries
pkgs=()
for f in "$out"/aar-files/*.aar; do
  d="$out/aar/$(basename "$f" .aar)"
  unzip -qo "$f" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -qo "$j" -d "$out/classes"
  done
  if [ -d "$d/res" ]; then
    res+=(-S "$d/res")
    # aapt2-only syntax in AAR resources, rewritten for aapt 1:
    #  <id name="x"/> -> <item type="id" name="x"/>; no format= on android: attrs;
    #  "@id/x" -> "@+id/x" (aapt 1 has no forward references to ids)
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
      -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' {} +
    find "$d/res" -name '*.xml' ! -path '*/values*' -exec sed -i 's#"@id/#"@+id/#g' {} +
  fi
  # an R class is needed for every AAR whose R.txt lists symbols (its code reads them)
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n1)
  [ -s "$d/R.txt" ] && [ -n "$p" ] && pkgs+=("$p")
done
# SmartRefreshLayout's classes name the support library: point them at AndroidX
python3 "$base/tools/jetify.py" "$out/classes/com/scwang"
# the app's other R packages (its own modules and the copied SDK demo parts)
pkgs+=(com.quanevio.baseproject com.github.iielse.imageviewer.demo com.umeng.uverify io.rong.imkit
       com.tencent.qcloud.tuikit.tuigroup com.tencent.qcloud.tuikit.tuichat com.tencent.qcloud.tuikit.timcommon)
# an R that the sources already hold (androidx/**/R.java) is not generated twice
extra=$(for p in "${pkgs[@]}"; do [ -f "$base/src/main/java/${p//.//}/R.java" ] || echo "$p"; done | sort -u | paste -sd: -)
assets=(); [ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")

aapt package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" "${res[@]}" "${assets[@]}" \
  -I "$framework" \
  --extra-packages "$extra" \
  -J "$out/generated-sources/r" \
  -F "$out/resources.ap_"
echo "android-prepare: $(ls "$out"/aar-files/*.aar | wc -l) AARs, $(( ${#res[@]} / 2 )) res dirs linked, R.java for app + $(echo "$extra" | tr : '\n' | wc -l) library packages"
