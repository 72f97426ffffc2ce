#!/usr/bin/env bash
# Build step run by Maven (antrun, generate-sources): unpacks the AndroidX AARs that
# dependency:copy-dependencies put in AAR_DIR/main and AAR_DIR/test, puts their classes on the
# main and test class paths, and links the app's resources with theirs through Debian's aapt
# into R.java (for the app and each library package) and the resource APK that Robolectric loads.
set -euo pipefail
aar_dir=$1 r_dir=$2 target=$3
mkdir -p "$target/classes" "$target/test-classes" "$r_dir"

res=() packages=()
for scope in main test; do
    classes=$target/classes
    [ "$scope" = test ] && classes=$target/test-classes
    for aar in "$aar_dir/$scope"/*.aar; do
        [ -e "$aar" ] || continue
        dir=$aar_dir/unpacked/$(basename "$aar" .aar)
        rm -rf "$dir" && mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
        for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
            if [ -e "$jar" ]; then unzip -qo "$jar" -d "$classes"; fi
        done
        if [ "$scope" = main ] && [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
            # aapt v1 knows only the long form of an id resource.
            { grep -rl '<id name=' "$dir/res" || true; } | xargs -r sed -i 's/<id name="\([^"]*\)"[^>]*\/>/<item type="id" name="\1"\/>/g'
            res+=(-S "$dir/res")
            packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
        fi
    done
done

aapt package -f -m --auto-add-overlay \
    -M src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk \
    -S src/main/res "${res[@]}" \
    -A src/main/assets \
    -J "$r_dir" -F "$target/resources.ap_" \
    --custom-package com.dalterix.chalisa.bhajan \
    --extra-packages "$(IFS=:; echo "${packages[*]}")"
