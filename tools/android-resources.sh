#!/usr/bin/env bash
# Android's part of the build, run by Maven before the compilers: unpacks each AAR that
# maven-dependency-plugin copied to target/aars (classes.jar and libs/*.jar into target/classes,
# META-INF kept for kotlinc), then runs Debian's aapt once over the app's and the libraries'
# resources: R.java for the app and every library package with resources, and the resource APK
# (with the app's assets) that Robolectric loads, named in test_config.properties.
# Usage: android-resources.sh <project dir> <framework-res.apk>
set -euo pipefail
base=$1
framework=$2
target=$base/target
unpacked=$target/aar-unpacked
rm -rf "$unpacked" "$target/generated-sources/r"
mkdir -p "$unpacked" "$target/classes" "$target/generated-sources/r" "$target/test-classes/com/android/tools"

# kapt reads the first commit's R$drawable.java next: the app's R compiled by an earlier build would
# clash with it, so it goes (the compilers make it again from the R generated here).
app=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$base/src/main/AndroidManifest.xml" | head -1)
rm -f "$target/classes/${app//.//}/R.class" "$target/classes/${app//.//}"/R\$*.class

resources=(-S "$base/src/main/res")
packages=()
for aar in "$target"/aars/*.aar; do
    dir=$unpacked/$(basename "$aar" .aar)
    unzip -q -o "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        if [ -f "$jar" ]; then unzip -q -o "$jar" -d "$target/classes"; fi
    done
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        resources+=(-S "$dir/res")
    fi
    if [ -s "$dir/R.txt" ]; then
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    fi
done

find "$target/classes" -name module-info.class -delete

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M "$base/src/main/AndroidManifest.xml" "${resources[@]}" -A "$base/src/main/assets" \
    -I "$framework" -J "$target/generated-sources/r" --extra-packages "$extra" \
    -F "$target/resources.ap_"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.quaravia.andhouseholdappliancessubsidy
PROPS
