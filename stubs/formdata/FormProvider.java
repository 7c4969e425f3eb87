// Stand-in for the UMP SDK's consent form source.
package formdata;

public class FormProvider {}
