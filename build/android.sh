#!/usr/bin/env bash
# Called by Maven (pom.xml, generate-sources) with: <target dir> <framework-res.apk>
# Unzips each AAR that Maven copied, puts its classes into target/classes, builds the resources
# with Debian's aapt (R for the app and for each library package) and the native-lib stand-in.
set -e
target=$1 framework=$2
aar=$target/aar gen=$target/generated-sources/r
rm -rf "$aar" "$gen"
mkdir -p "$aar" "$gen" "$target/classes" "$target/native"
for f in "$target"/aar-files/*.aar; do
  d=$aar/$(basename "$f" .aar)
  unzip -q -o "$f" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -q -o "$j" -d "$target/classes" -x 'META-INF/*'; fi
  done
done
# aapt 1 refuses a forward @id and a ConstraintLayout 2 attribute in Material's layouts.
sed -i 's#"@id/#"@+id/#g; s#app:barrierMargin="[^"]*"##' "$aar"/material-*/res/layout*/*.xml
res=() pkgs=()
for d in "$aar"/*; do
  if [ -d "$d/res" ]; then res+=(-S "$d/res"); fi
  if [ -s "$d/R.txt" ]; then pkgs+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)"); fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$framework" -S src/main/res "${res[@]}" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -J "$gen" -F "$target/customers.ap_"
gcc -shared -fPIC -I"$JAVA_HOME/include" -I"$JAVA_HOME/include/linux" \
  -o "$target/native/libnative-lib.so" stubs/native-lib/native-lib.c
