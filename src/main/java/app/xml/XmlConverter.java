/*
 * Contract for writing an object as XML under a given tag and reading a new one back from a pull
 * parser.
 */
package app.xml;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

public interface XmlConverter<T> {

    void toXml(XmlSerializer serializer, T object, String tag) throws XmlPullParserException, IOException;

    T fromXml(XmlPullParser parser, String tag) throws XmlPullParserException, IOException;

}
