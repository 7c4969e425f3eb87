// Stand-in for an InMobi icon entry (ki.IconEntry).
package ki;

public class IconEntry {}
