#!/bin/sh
# Builds, packs the resources at R's ids and runs the tests.
set -e
M=~/.m2/repository
R=target/res
mvn -q test-compile
rm -rf $R; cp -r src/main/res $R
{ echo '<resources><item type="id" name="webview"/><item type="id" name="progressBar"/>'
sed -n '/ class /{s/.* class \(\w*\) .*/\1/;h};/ int /{G;/style$/s/_\([A-Z]\)/.\1/g;s/.* \(\S*\) = \(\w*\);\n\(.*\)/<public type="\3" name="\1" id="\2"\/>/p}' src/main/java/com/ralnerex/science10600/R.java
echo '</resources>'; } >$R/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S $R -I $M/org/robolectric/android-all/14-*/*.jar -F target/app.ap_
cd target; jar xf $M/androidx/test/monitor/1.8.0/monitor-1.8.0.aar classes.jar
cd test-classes; jar xf ../classes.jar; cd ../..
mvn surefire:test
