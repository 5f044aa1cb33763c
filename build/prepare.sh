#!/usr/bin/env bash
# Runs in generate-sources: copies src/main/java without the files README lists as left out, takes the classes and
# resources out of the .aar libraries, and makes R.java and the resource apk with Debian's aapt.
set -euo pipefail
cd "$(dirname "$0")/.."
t=target
framework=/usr/share/android-framework-res/framework-res.apk

# 1. sources: README's list, one "- `path`: reason" line each between the two markers
rm -rf $t/src-main && mkdir -p $t/src-main
cp -r src/main/java/. $t/src-main/
sed -n '/<!-- left-out[a-z-]*:start -->/,/<!-- left-out[a-z-]*:end -->/p' README.md | sed -n 's/^- `\([^`]*\)`.*/\1/p' |
  while read -r f; do rm -f "$t/src-main/$f"; done

# 2. the .aar libraries: classes into target/classes, res patched for aapt1
mkdir -p $t/classes $t/aar
packages=()
resdirs=()
for aar in $t/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$t/aar/$name
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      if [ -f "$jar" ]; then
        unzip -qq -o "$jar" -d $t/classes -x 'META-INF/MANIFEST.MF' 2>/dev/null || [ $? -eq 11 ]
        unzip -Z1 "$jar" | grep '\.class$' >> $t/aar/library-classes.txt
      fi
    done
    if [ -d "$dir/res" ]; then
      find "$dir/res" -name '*.xml' -path '*values*' -exec sed -i -E \
        -e 's/(<attr name="android:[A-Za-z]+")[^>]*format="[^"]*"/\1/g' \
        -e 's/(<attr) format="[^"]*" (name="android:[A-Za-z]+")/\1 \2/g' \
        -e 's/<id name="([^"]+)"\s*\/>/<item type="id" name="\1"\/>/g' \
        -e '/android:lStar/d' {} +
      find "$dir/res" -name '*.xml' -exec sed -i -e 's/ android:lStar="[^"]*"//g' {} +
    fi
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    resdirs+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done

# classes of an earlier compile go, so that a file left out now is not found as a stale .class
sort -u -o $t/aar/library-classes.txt $t/aar/library-classes.txt
(cd $t/classes && find . -name '*.class' | sed 's|^\./||' | sort | comm -23 - ../aar/library-classes.txt | xargs -r rm -f)

# 3. R.java for the app and each library package, and the resource apk Robolectric reads
mkdir -p $t/generated-sources/r
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -S src/main/res "${resdirs[@]}" \
  --extra-packages "$extra" -I $framework -J $t/generated-sources/r -F $t/resources.ap_

# R.id_2 is R.id: the first commit names the one id namespace both ways, so R gets id_2 as a copy of id
r=$t/generated-sources/r/com/talrobex/recentlydeleted/unseenmessenger/smsbackupandrestore/R.java
awk '/^    public static final class id \{/ { copy = 1 } copy { ids = ids $0 "\n" } { print }
  copy && /^    \}/ { copy = 0; sub(/class id \{/, "class id_2 {", ids); printf "%s", ids }' $r > $r.tmp && mv $r.tmp $r

mkdir -p $t/classes/com/android/tools
cat > $t/classes/com/android/tools/test_config.properties <<EOF
android_resource_apk=$PWD/$t/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore
EOF
