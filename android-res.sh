#!/usr/bin/env bash
# Run by Maven in generate-sources: unpacks the AARs that maven-dependency-plugin copied into
# TARGET/aar (their jars into target/classes, Robolectric's into target/test-classes) and runs
# aapt over the app's res and theirs, making R.java and the resource package for Robolectric.
set -euo pipefail
target=$1
base=$(cd "$(dirname "$0")" && pwd)
work=$target/aar/unpacked
rm -rf "$work" && mkdir -p "$work" "$target/classes" "$target/test-classes" "$target/generated-sources/r"

unpack() { # aar, dir, classes dir
    mkdir -p "$2"
    (cd "$2" && jar xf "$1")
    for j in "$2"/classes.jar "$2"/libs/*.jar; do
        [ -f "$j" ] && (cd "$3" && jar xf "$j" && rm -rf META-INF)
    done
    return 0
}

res=(-S "$base/src/main/res")
packages=
for aar in "$target"/aar/main/*.aar; do
    dir=$work/$(basename "$aar" .aar)
    unpack "$aar" "$dir" "$target/classes"
    [ -d "$dir/res" ] && res+=(-S "$dir/res")
    packages+=:$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | cut -d'"' -f2)
done
for aar in "$target"/aar/test/*.aar; do
    unpack "$aar" "$work/$(basename "$aar" .aar)" "$target/test-classes"
done

aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" \
    -I /usr/share/android-framework-res/framework-res.apk "${res[@]}" \
    -J "$target/generated-sources/r" -F "$target/resources.ap_" --extra-packages "${packages#:}"
