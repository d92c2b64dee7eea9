// Stand-in for appcompat's MenuBuilder as app/navigation/ServiceLocator.java names it.
package menu;

public class MenuBuilder {
}
