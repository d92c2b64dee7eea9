// Stand-in for the ads adapter-less mediation request (params, url), used by app/work/TypedWrapper.java.
package app.adrequest;

public class AdRequestParams {
    public Object params;
    public Object url;
}
