// Stand-in for an InMobi icon entry (icons.IconEntry).
package icons;

public class IconEntry {}
