// Stand-in for the consent SDK's form result data.
package results;

public class ResultData {
}
