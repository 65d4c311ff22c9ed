#!/bin/sh
# Run by Maven in generate-sources: unpacks the AARs that copy-dependencies left in target/aars
# (classes into target/classes) and target/test-aars (classes into target/test-classes), then has
# Debian's aapt merge the resources and write R for the app and for each library's package.
set -e
cd "$(dirname "$0")/.."
res=""
packages=""
for kind in aars test-aars; do
    out=target/classes
    [ "$kind" = test-aars ] && out=target/test-classes
    mkdir -p "$out"
    for aar in target/$kind/*.aar; do
        [ -e "$aar" ] || continue
        name=$(basename "$aar" .aar)
        [ "$kind" = test-aars ] && [ -e "target/aars/$name.aar" ] && continue
        dir=target/aar/$name
        rm -rf "$dir"
        mkdir -p "$dir"
        unzip -qo "$aar" -d "$dir"
        for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
            [ -e "$jar" ] && unzip -qo "$jar" -d "$out"
        done
        [ "$kind" = aars ] || continue
        [ -d "$dir/res" ] && res="$res -S $dir/res"
        package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
        packages="$packages${packages:+:}$package"
    done
done
mkdir -p target/generated-sources/r
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $res \
    -A src/main/assets --extra-packages "$packages" \
    -I /usr/share/android-framework-res/framework-res.apk \
    -J target/generated-sources/r -F target/resources.ap_
