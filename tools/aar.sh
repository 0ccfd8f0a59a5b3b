#!/usr/bin/env bash
# 1. Extract every AAR copied to target/aar/{main,test}/*.aar (by dependency:copy) and explode its
#    classes.jar (+ libs/*.jar) into target/classes (main) or target/test-classes (test).
# 2. Compile app res + every AAR's res with Debian's aapt (v1) against API-29 framework-res:
#   target/generated-sources/r/**/R.java  (app package from aapt; one R per AAR package that has an R.txt,
#                                          with the symbols of that R.txt, by tools/lib-r.py)
#   target/resources.ap_                  (binary resources for Robolectric)
#   target/generated-test-resources/com/android/tools/test_config.properties
# Usage: tools/aar.sh <project basedir> <app package>
set -euo pipefail
P=$(cd "$1" && pwd); PKG=$2; T=$P/target; FW=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null && [ -f $FW ] || { echo "need: apt-get install aapt android-framework-res" >&2; exit 1; }
R=$T/generated-sources/r; RES=$T/aar-res; CFG=$T/generated-test-resources/com/android/tools
rm -rf $R $RES; mkdir -p $R $RES $CFG $T/merged-assets
x() { if command -v unzip >/dev/null; then unzip -qo "$1" -d "$2"; else (cd "$2" && jar xf "$1"); fi; }
for scope in main test; do
  [ $scope = main ] && cls=$T/classes || cls=$T/test-classes
  mkdir -p $cls
  for a in $T/aar/$scope/*.aar; do
    d=${a%.aar}; [ -f $d.done ] && continue          # already extracted (incremental builds)
    rm -rf $d; mkdir -p $d; x $a $d
    for j in $d/classes.jar $d/libs/*.jar; do [ -f $j ] && x $j $cls; done
    touch $d.done
  done
done
rm -rf $T/classes/META-INF/MANIFEST.MF $T/test-classes/META-INF/MANIFEST.MF
S=(-S $P/src/main/res); libr=()
for d in $T/aar/main/*/ $T/aar/test/*/; do d=${d%/}
  [ -f $d/AndroidManifest.xml ] || continue
  pkg=$(tr '\n' ' ' < $d/AndroidManifest.xml | sed -n 's/.*package="\([^"]*\)".*/\1/p')
  [ -s $d/R.txt ] && [ $pkg != $PKG ] && libr+=($pkg=$d/R.txt)
  [ -d $d/assets ] && cp -r $d/assets/. $T/merged-assets/
  [ -d $d/res ] || continue
  # aapt1 + API-29 framework-res: the API-29 framework does not define android:lStar (API 31, in
  # androidx.core >= 1.7's ColorStateListItem styleable): the styleable gets an app attr "android_lStar"
  # instead, so R keeps the field ColorStateListItem_android_lStar that androidx.core reads (never set).
  mkdir -p $RES/$pkg; cp -r $d/res/. $RES/$pkg/
  # aapt2-only shorthand <id name="x"/> -> <item type="id" name="x"/> (androidx lifecycle/savedstate/activity)
  # aapt2 lets a styleable re-declare a framework attr with a format (constraintlayout 2.1.4:
  # <attr format="dimension" name="android:translationX"/>); aapt1: "has already been defined" -> drop format
  { grep -rlE 'android:lStar|<id |<attr format="[^"]*" name="android:' $RES/$pkg || true; } | xargs -r sed -i -E \
      's#<attr name="android:lStar"\s*/>#<attr name="android_lStar" format="float"/>#g; s#android:lStar="[^"]*"##g; s#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g
       s#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g'
  # aapt2 accepts forward references "@id/x" to ids that are created later; aapt1 needs "@+id/x"
  { grep -rl '"@id/' $RES/$pkg/layout* 2>/dev/null || true; } | xargs -r sed -i 's#"@id/#"@+id/#g'
  S+=(-S $RES/$pkg)
done
[ -d $P/src/main/assets ] && cp -r $P/src/main/assets/. $T/merged-assets/
aapt package -f -m --auto-add-overlay --no-version-vectors -M $P/src/main/AndroidManifest.xml -I $FW "${S[@]}" \
  -A $T/merged-assets -J $R --output-text-symbols $T -F $T/resources.ap_
# the project's own modules' R packages (one per original module) get the full app R
for pkg in cn.com.elrotor.composebase cn.com.elrotor.loginutil cn.com.elrotor.mobile.{base,common,network,video,speech,xhnmedia,xhnmessage,xhnnews,xhnsearch,xiangwen,zhengwu,pay,scanlibrary,wxhn.xhn_umeng} \
    cn.com.elrotor.xhncloud.guyunhongjiang com.evnedor.wxhn.{gaodemap,newslist} com.elrotor.xhn.social_sdk_library \
    com.chad.library com.lxj.xpopup; do
  libr+=($pkg=$T/R.txt)
done
python3 $P/tools/lib-r.py $T/R.txt $R "${libr[@]}"
cat > $CFG/test_config.properties <<EOP
android_resource_apk=$T/resources.ap_
android_merged_manifest=$P/src/main/AndroidManifest.xml
android_merged_assets=$T/merged-assets
android_custom_package=$PKG
EOP
echo "aapt: $(ls $RES | wc -l) AAR res dirs"
