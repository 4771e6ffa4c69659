#!/usr/bin/env bash
# Makes the app's resources with Debian's aapt (v1), called by Maven in generate-sources:
#   bash tools/aapt.sh <package> <folder of .aar files> <folder to unpack them to> <target>
# 1. unpacks each AAR once and rewrites the aapt2-only forms aapt v1 rejects;
# 2. builds target/framework-stub.apk (API 30-35 public framework resources, see tools/framework-stub);
# 3. writes target/generated-res/pinned/values: ids.xml (every id the app's table or a layout names)
#    and public.xml (each defined resource at its value in the app's R$id, R$layout, R$mipmap and
#    R$string tables), so that the code's literal ids keep their values;
# 4. runs aapt: R.java for the app and every AAR package, and target/resources.ap_ for Robolectric;
# 5. writes Robolectric's test_config.properties.
set -euo pipefail
pkg=$1 aarfiles=$2 aars=$3 target=$4
root=$(pwd)
jar=${JAVA_BIN:+$JAVA_BIN/}jar
tables=src/main/java/${pkg//.//}
mkdir -p "$aars"

# 1. AARs
for f in "$aarfiles"/*.aar; do
  d=$aars/$(basename "$f" .aar)
  [ -f "$d/.unpacked" ] && continue
  rm -rf "$d" && mkdir -p "$d"
  (cd "$d" && "$jar" xf "$f")
  if [ -d "$d/res" ]; then
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="android:([^"]+)"#<attr name="android:\1"#g' \
      -e 's#<attr name="android:([^"]+)" format="[^"]*"#<attr name="android:\1"#g' \
      -e 's#<dimen name="([^"]+)">([0-9.]+%)</dimen>#<item type="dimen" format="fraction" name="\1">\2</item>#g' {} +
  fi
  touch "$d/.unpacked"
done
for d in "$aars"/*/; do
  [ -f "$aarfiles/$(basename "$d").aar" ] || rm -rf "$d"
done

# 2. framework stub
stub=$target/framework-stub.apk
if [ ! -f "$stub" ] || [ -n "$(find tools/framework-stub -newer "$stub" -type f)" ]; then
  aapt package -f -x -M tools/framework-stub/AndroidManifest.xml -S tools/framework-stub/res -F "$stub"
fi

# the res folders, the app's first (the first -S wins)
resdirs=(src/main/res)
# R classes of the SDKs that no registry serves, which the code imports (their stand-ins are in stubs/)
extra=(com.wh.stat com.chad.library)
for d in "$aars"/*/; do
  d=${d%/}
  p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  [ -n "$p" ] && extra+=("$p")
  if [ "${LIBRARY_RES:-true}" = true ] && [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then resdirs+=("$d/res"); fi
done

# 3. ids and pins
gen=$target/generated-res/pinned
mkdir -p "$gen/values"
python3 - "$tables" "$gen/values" "${resdirs[@]}" <<'EOF'
import os, re, sys
tables, out, resdirs = sys.argv[1], sys.argv[2], sys.argv[3:]
def table(kind):
    path = os.path.join(tables, "R$%s.java" % kind)
    return re.findall(r"int (\w+) = (0x[0-9a-f]+);", open(path).read()) if os.path.exists(path) else []
defined = {"layout": set(), "mipmap": set(), "string": set(), "id": set()}
for res in resdirs:
    for sub in os.listdir(res):
        kind = sub.split("-")[0]
        for f in os.listdir(os.path.join(res, sub)):
            path = os.path.join(res, sub, f)
            if kind in ("layout", "mipmap"):
                defined[kind].add(f.split(".")[0])
            if f.endswith(".xml"):
                text = open(path, encoding="utf-8", errors="replace").read()
                defined["id"].update(re.findall(r'@\+id/(\w+)', text))
                if kind == "values":
                    defined["string"].update(re.findall(r'<string name="(\w+)"', text))
ids = sorted(defined["id"] | {n for n, _ in table("id")})
with open(os.path.join(out, "ids.xml"), "w") as f:
    f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
    f.writelines('  <item type="id" name="%s"/>\n' % n for n in ids)
    f.write("</resources>\n")
with open(os.path.join(out, "public.xml"), "w") as f:
    f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
    for kind in ("id", "layout", "mipmap", "string"):
        for name, value in table(kind):
            if kind == "id" or name in defined[kind]:
                f.write('  <public type="%s" name="%s" id="%s"/>\n' % (kind, name, value))
    f.write("</resources>\n")
EOF
resdirs+=("$gen")

# 4. aapt
ap=$target/resources.ap_
stamp="$pkg ${LIBRARY_RES:-true} ${#resdirs[@]}"
if [ -f "$ap" ] && [ "$(cat "$target/aapt.stamp" 2>/dev/null)" = "$stamp" ] \
   && [ -z "$(find src/main/res src/main/AndroidManifest.xml "$tables" $( [ -d src/main/assets ] && echo src/main/assets) -newer "$ap" 2>/dev/null | head -1)" ]; then
  echo "aapt: resources up to date"
else
  rm -rf "$target/generated-sources/r" && mkdir -p "$target/generated-sources/r"
  args=(package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml
        -I /usr/share/android-framework-res/framework-res.apk -I "$stub")
  for d in "${resdirs[@]}"; do args+=(-S "$d"); done
  [ -d src/main/assets ] && args+=(-A src/main/assets)
  args+=(-J "$target/generated-sources/r" -F "$ap")
  [ ${#extra[@]} -gt 0 ] && args+=(--extra-packages "$(IFS=:; echo "${extra[*]}")")
  aapt "${args[@]}" 2> >(grep -v -e 'ResourceType' -e '^$' >&2)
  echo "$stamp" > "$target/aapt.stamp"
fi

# 5. Robolectric's settings
conf=$target/generated-test-resources/robolectric/com/android/tools
mkdir -p "$conf"
cat > "$conf/test_config.properties" <<EOF
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$ap
android_custom_package=$pkg
EOF
