#!/usr/bin/env bash
# Android resources and AAR classes for a Maven build, without the Android SDK or Gradle.
#   android-res.sh <basedir> <builddir> <framework.apk|jar> [<skipR pkg:pkg...> [<maxApi>]]
# Needs Debian's aapt (apt-get install aapt android-framework-res) and perl.
# 1. unpacks every AAR that maven-dependency-plugin copied into <builddir>/aar/{main,test};
#    classes.jar (and libs/*.jar) go into classes/ or test-classes/, where javac, kotlinc and
#    surefire see them;
# 2. rewrites the AARs' aapt2-only resource syntax for aapt v1 (aar-res-fix.pl);
# 3. runs aapt once over the app's res/ and every AAR's res/: R.java (final ids) for the app
#    package, R.txt, and resources.ap_ (the binary resources Robolectric loads); then R.java for
#    each library package from its own R.txt (lib-r.pl);
# 4. writes com/android/tools/test_config.properties, which tells Robolectric 4.18.1 where the
#    manifest and resources.ap_ are.
set -euo pipefail
BASE=$1 T=$2 FW=$3 SKIP=${4:-} MAXAPI=${5:-} FULLR=${6:-}
command -v aapt >/dev/null || { echo "aapt missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FW" ] || { echo "framework resources missing: $FW" >&2; exit 1; }

X=$T/aar-unpacked GEN=$T/generated-sources/aapt
rm -rf "$X" "$GEN"
mkdir -p "$X" "$GEN" "$T/classes" "$T/test-classes"

resdirs=() pkgs=()
for scope in main test; do
  out=$T/classes; [ $scope = test ] && out=$T/test-classes
  for aar in "$T/aar/$scope"/*.aar; do
    [ -e "$aar" ] || continue
    d=$X/$scope/$(basename "$aar" .aar)
    mkdir -p "$d"
    unzip -q -o "$aar" -d "$d"
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      [ -f "$j" ] && unzip -q -o "$j" -d "$out"
    done
    # optional: drop res/*-vNN folders newer than the framework aapt links against
    if [ -n "$MAXAPI" ] && [ -d "$d/res" ]; then
      for r in "$d"/res/*-v[0-9]*; do
        [ -d "$r" ] && [ "${r##*-v}" -gt "$MAXAPI" ] && rm -r "$r"
      done
    fi
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then resdirs+=("$d/res"); fi
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n1)
    # an R only where the library has resources to name (its R.txt is not empty)
    if [ -n "$pkg" ] && [ -s "$d/R.txt" ] && [[ ":$SKIP:" != *":$pkg:"* ]]; then pkgs+=("$pkg=$d/R.txt"); fi
  done
done

# aapt2-only syntax in the AARs' res -> aapt v1 syntax
res=()
if [ ${#resdirs[@]} -gt 0 ]; then
  perl "$(dirname "$0")/aar-res-fix.pl" "${resdirs[@]}"
  for r in "${resdirs[@]}"; do res+=(-S "$r"); done
fi

# resources of the library stand-ins in stubs/ (their attrs, as their AARs would bring them)
stubres=(); [ -d "$BASE/stubs/res" ] && stubres=(-S "$BASE/stubs/res")
# The first -S wins: the app's res first. Library res are overlays (--auto-add-overlay).
# R.java (final ids) for the app package; R.txt for lib-r.pl
mkdir -p "$T/aapt"
aapt package -f -m --auto-add-overlay \
  -M "$BASE/src/main/AndroidManifest.xml" \
  -S "$BASE/src/main/res" "${stubres[@]}" "${res[@]}" \
  -I "$FW" \
  -J "$GEN" --output-text-symbols "$T/aapt" \
  -F "$T/resources.ap_"
# Packages that get every symbol of the app, as every library got before namespaced R classes
# (the code names com.github.clans.fab.R.attr.autoCompleteTextViewStyle, and the vendored
# number picker its own package's R)
IFS=: read -ra full <<< "$FULLR"
for p in "${full[@]}"; do [ -n "$p" ] && pkgs+=("$p=$T/aapt/R.txt"); done
# R.java for each library package: its own symbols, the app's values
perl "$(dirname "$0")/lib-r.pl" "$T/aapt/R.txt" "$GEN" "${pkgs[@]}"

# AIDL interfaces -> Java (Debian's aidl)
AIDL=$T/generated-sources/aidl
rm -rf "$AIDL"; mkdir -p "$AIDL"
if [ -d "$BASE/src/main/aidl" ]; then
  command -v aidl >/dev/null || { echo "aidl missing: apt-get install -y aidl" >&2; exit 1; }
  find "$BASE/src/main/aidl" -name '*.aidl' -print0 | xargs -0 -r -n1 aidl -I"$BASE/src/main/aidl" -o"$AIDL"
fi

mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$BASE/src/main/AndroidManifest.xml" | head -n1)
EOF
echo "android-res: ${#resdirs[@]} library res folders, ${#pkgs[@]} library R classes"
