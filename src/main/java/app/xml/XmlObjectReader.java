/*
 * Reads XML under a tag into an existing object passed in, rather than returning a new one.
 */
package app.xml;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public interface XmlObjectReader<T> {

    void fromXml(XmlPullParser parser, T object, String tag) throws IOException, XmlPullParserException;

}
