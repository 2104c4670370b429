#!/usr/bin/env bash
# Android steps that Maven has no plugin for here: unpacks the AARs that maven-dependency-plugin copied,
# puts their classes on the compile and test class paths, links every res/ with Debian's aapt into R
# classes and the resource APK that Robolectric loads, and writes the app's BuildConfig.
# Usage: build/android-res.sh HOST_URL
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
HOST_URL=${1:-http://127.0.0.1:8765/}
GEN=$T/generated-sources/r
mkdir -p $T/aar $T/classes $T/test-classes $GEN/cn/ixvaro/app $T/merged-assets

unpack() { # $1: folder of .aar files, $2: class output folder
    for a in "$T/$1"/*.aar; do
        [ -f "$a" ] || continue
        d=$T/aar/$(basename "$a" .aar)
        [ -d "$d" ] || { mkdir -p "$d"; unzip -qo "$a" -d "$d"; }
        [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$2"
        for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$2"; done
        [ -d "$d/assets" ] && cp -r "$d/assets/." $T/merged-assets/
        echo "$d" >> $T/aar.list.tmp
    done
    rm -rf "$2/META-INF"
}
rm -f $T/aar.list.tmp
unpack aars $T/classes
mv $T/aar.list.tmp $T/aar.list
unpack aars-test $T/test-classes
rm -f $T/aar.list.tmp
[ -d src/main/assets ] && cp -r src/main/assets/. $T/merged-assets/

RES=(-S src/main/res)
PKGS=com.elvatra.mvpframework
while read -r d; do
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then RES+=(-S "$d/res"); fi
    if [ -d "$d/res" ] || [ -s "$d/R.txt" ]; then
        p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)
        [ -n "$p" ] && PKGS="$PKGS:$p"
    fi
done < $T/aar.list

aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${RES[@]}" -A $T/merged-assets \
    -I /usr/share/android-framework-res/framework-res.apk -J $GEN --extra-packages "$PKGS" -F $T/resources.ap_

cat > $GEN/cn/ixvaro/app/BuildConfig.java <<JAVA
package cn.ixvaro.app;

public final class BuildConfig {
    public static final String APPLICATION_ID = "cn.ixvaro.app";
    public static final String HOST_URL = "$HOST_URL";
}
JAVA
