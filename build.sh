#!/bin/sh
set -e
mvn -B -q dependency:resolve
r=~/.m2/repository
mkdir -p target/pins/values target/test-classes
{ echo '<resources>'; awk '/class/{t=$5}/ int /&&t~/^(id|layout)$/{sub(";","",$6);print "<public type=\""t"\" name=\""$4"\" id=\""$6"\" />";if(t=="id")print "<item type=\"id\" name=\""$4"\" />"}' src/main/java/com/ralnerex/science31913/R.java; echo '</resources>'; } >target/pins/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S src/main/res -S target/pins --auto-add-overlay -I $r/org/robolectric/android-all/14-robolectric-10818077/android-all-14-robolectric-10818077.jar -F target/res.apk
unzip -p $r/androidx/test/monitor/*/monitor-*.aar classes.jar | (cd target/test-classes && jar x)
mvn -B test
