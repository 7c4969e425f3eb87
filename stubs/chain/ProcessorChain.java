// Stand-in for the media player library's audio processor chain.
package chain;

public class ProcessorChain {
    public ProcessorChain(audio.AudioProcessor[] processors) {
    }
}
