/*
 * Receives each reply code the server returns for a sent message.
 */
package asim;

//服务器应答回调，nErrCode为应答代码(0:服务器已接收消息)
public interface CallBack {
	public void ReturnBack(long nErrCode);
}
