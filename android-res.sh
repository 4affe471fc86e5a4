#!/usr/bin/env bash
# Run by Maven (generate-sources): puts each copied AAR's classes into target/classes, then has
# Debian's aapt make R (the app's and that of each AAR with resources) and the resource apk
# that Robolectric loads (target/app.ap_).
set -euo pipefail
t=target; rm -rf $t/aar-x $t/r; mkdir -p $t/classes $t/r
res=(-S src/main/res); pkgs=()
for aar in $t/aar/*.aar; do
  d=$t/aar-x/$(basename "$aar" .aar); mkdir -p "$d"; unzip -q -o "$aar" -d "$d"
  for jar in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$jar" ] && unzip -q -o "$jar" -d $t/classes; done
  if [ -s "$d/R.txt" ] && [ -d "$d/res" ]; then
    { grep -rl '<id name=' "$d/res" || true; } | xargs -r sed -i 's/<id name="\([^"]*\)"[^>]*\/>/<item type="id" name="\1"\/>/g'
    res+=(-S "$d/res"); pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk "${res[@]}" -J $t/r \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -F $t/app.ap_
javac -nowarn --release 8 -d $t/classes $(find $t/r -name R.java)
