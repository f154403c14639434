// Stand-in for the maker's APM SDK analytics event entity (a greenDAO entity of table APM_ANALYZER_BEAN): row id, action and encoded params.
package model;

public class AnalyzerEvent {
    public Long id;
    public String action;
    public String params;
}
