// Stand-in for the bootstrap of the firebase.cloudmessaging native module (Firebase cloud messaging).
package firebase.cloudmessaging;

public class TiModuleBootstrap
{
}
