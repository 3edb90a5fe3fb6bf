#!/usr/bin/env bash
# Run by Maven in generate-sources: unpacks the AARs that target/aars.txt and target/test-aars.txt
# list (their classes into target/classes and target/test-classes), then runs Debian's aapt over
# the app's and the libraries' resources to write R.java and target/resources.ap_ for Robolectric.
set -euo pipefail
cd "$(dirname "$0")"
t=target
mkdir -p $t/aar $t/classes $t/test-classes $t/generated-sources/r
res=() pkgs=()

unpack() { # $1 list file, $2 classes dir
    tr ':' '\n' < "$1" | while IFS= read -r f || [ -n "$f" ]; do
        [ -n "$f" ] || continue
        d=$t/aar/$(basename "$f" .aar)
        if [ ! -d "$d" ]; then
            mkdir -p "$d" && unzip -qo "$f" -d "$d"
            [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$2"
            for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$2"; done
            if [ -d "$d/res" ]; then
                # aapt1 rejects a few constructs of newer AARs; each rewrite keeps the meaning.
                rm -rf "$d"/res/*-v3[0-9]*
                find "$d/res" -name '*.xml' -exec sed -i -E \
                    -e 's/<id name="([^"]*)"\s*\/>/<item type="id" name="\1"\/>/g' \
                    -e 's/"@id\//"@+id\//g' \
                    -e 's/<dimen name="([^"]*)">([0-9.]+%)<\/dimen>/<item type="dimen" format="fraction" name="\1">\2<\/item>/g' {} +
                find "$d/res" -name '*.xml' -exec sed -i -E \
                    -e 's/<attr format="[^"]*" (name="android:)/<attr \1/g' {} +
            fi
        fi
        echo "$d"
    done
}

for d in $(unpack $t/aars.txt $t/classes) $(unpack $t/test-aars.txt $t/test-classes); do
    [ -d "$d/res" ] || { [ -s "$d/R.txt" ] || continue; }
    [ -d "$d/res" ] && res+=(-S "$d/res")
    p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    [[ " ${pkgs[*]-} " == *" $p "* ]] || pkgs+=("$p")
done

extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk \
    -S src/main/res "${res[@]}" --extra-packages "$extra" \
    -J $t/generated-sources/r -F $t/resources.ap_
