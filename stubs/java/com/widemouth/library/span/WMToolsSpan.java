// Stand-in for WMRichText (not served): marks the spans the rich-text tools put into the text.
package com.widemouth.library.span;

public interface WMToolsSpan {
}
