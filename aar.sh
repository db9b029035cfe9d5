#!/usr/bin/env bash
# Run by Maven: unpacks the AARs, fixes their res for Debian's aapt, compiles the app's res with them.
set -e
t=$PWD/target
if [ ! -f $t/aar/done ]; then
  for a in $t/aars/*.aar; do
    d=$t/aar/$(basename $a .aar)
    mkdir -p $d && unzip -qo $a -d $d
    for j in $d/classes.jar $d/libs/*.jar; do [ -f $j ] && unzip -qo $j -x 'META-INF/*' -d $t/classes; done
    [ -d $d/res ] || continue
    rm -rf $d/res/*-v3? $d/res/*-v4?
    find $d/res -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's|<id name="([^"]*)"\s*/>|<item type="id" name="\1"/>|g' \
      -e 's|(<attr name="android:[^"]*") format="[^"]*"|\1|g' -e 's|<attr format="[^"]*" name="android:|<attr name="android:|g' \
      -e 's|<dimen name="([^"]*)">([^<]*%)</dimen>|<item type="dimen" name="\1">\2</item>|g' {} +
    find $d/res -name '*.xml' ! -path '*/values*' -exec sed -i 's|"@id/|"@+id/|g' {} +
  done
  touch $t/aar/done
fi
res=() pkgs=()
for d in $t/aar/*/; do
  [ -d $d/res ] && res+=(-S $d/res)
  [ -s $d/R.txt ] && pkgs+=($(sed -n -E 's/.*package="([^"]*)".*/\1/p' $d/AndroidManifest.xml | head -1))
done
gen=$t/generated-sources/r
rm -rf $gen && mkdir -p $gen $t/test-classes/com/android/tools
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J $gen \
  --extra-packages $(IFS=:; echo "${pkgs[*]}") -F $t/resources.ap_
rm $gen/com/draritra/elitstok/R.java
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=com.draritra.elitstok\n' \
  $t/resources.ap_ $PWD/src/main/AndroidManifest.xml > $t/test-classes/com/android/tools/test_config.properties
