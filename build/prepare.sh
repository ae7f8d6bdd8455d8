#!/usr/bin/env bash
# Runs in Maven's generate-sources phase (see pom.xml): unpacks the AAR libraries, builds the resources
# with Debian's aapt, writes the R classes and stages the sources that are compiled.
# Args: <project dir> <android-all jar>
set -euo pipefail
base=$1; androidall=$2
t=$base/target
fw=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$t/aar" "$t/classes" "$t/generated-sources/r"

# 1. AARs: unpack when their set changes, and rewrite what aapt v1 rejects in their resources.
list=$(cd "$t/aar-files" && ls *.aar | sort)
if [ "$list" != "$(cat "$t/aar/.list" 2>/dev/null)" ]; then
  rm -rf "$t/aar" "$t/classes"; mkdir -p "$t/aar" "$t/classes"
  for f in "$t"/aar-files/*.aar; do
    n=$(basename "$f" .aar); d=$t/aar/$n
    mkdir -p "$d"; unzip -q -o "$f" -d "$d"
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      [ -f "$j" ] && unzip -q -o "$j" -d "$t/classes" -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'META-INF/MANIFEST.MF' 'module-info.class'
    done
    [ -d "$d/res" ] && python3 "$base/build/fixres.py" aar "$d/res"
  done
  echo "$list" > "$t/aar/.list"
fi

# 2. Framework resources newer than API 29, as a small package-0x01 apk with their real ids.
extra=$t/extra-framework.apk
if [ ! -f "$extra" ]; then
  python3 "$base/build/extrafw.py" "$androidall" "$fw" "$t/extra-fw"
  aapt package -f -x -M "$t/extra-fw/AndroidManifest.xml" -S "$t/extra-fw/res" -I "$fw" -F "$extra"
fi

# 3. The app's resources, staged for aapt v1 (navigation graphs become xml), then aapt.
rm -rf "$t/app-res"; mkdir -p "$t/app-res"
cp -r "$base/src/main/res/." "$t/app-res/"
python3 "$base/build/fixres.py" app "$t/app-res"
sargs=(-S "$t/app-res")
for d in "$t"/aar/*/res; do [ -d "$d" ] && sargs+=(-S "$d"); done
aargs=(); [ -d "$base/src/main/assets" ] && aargs=(-A "$base/src/main/assets")
rm -rf "$t/generated-sources/r" "$t/r-txt"; mkdir -p "$t/generated-sources/r" "$t/r-txt"
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$base/src/main/AndroidManifest.xml" \
  -I "$fw" -I "$extra" "${sargs[@]}" "${aargs[@]}" -J "$t/generated-sources/r" \
  --output-text-symbols "$t/r-txt" -F "$t/resources.ap_" 2> >(grep -v "^ResourceType W" >&2)

# 4. Stage the sources that are compiled: src/main/java less build/excluded.txt.
python3 "$base/build/stage.py" "$base"

# 5. R classes for the libraries and for the app's other packages, with the app's ids.
python3 "$base/build/rclasses.py" "$base"
