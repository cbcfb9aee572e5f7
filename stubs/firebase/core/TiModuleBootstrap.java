// Stand-in for the bootstrap of the firebase.core native module (Firebase core).
package firebase.core;

public class TiModuleBootstrap
{
}
