/*
 * Shows the World grid, the Report text and a clock in one window, and drives the match. main has
 * MapLoader build game 1 or game 2 from player class names, gives the grid to World, then starts
 * play on the Swing event thread. play starts a Timer that calls World.turn every TURN_DELAY ms
 * and repaints, stopping once turn returns true. MapPanel reads World's grid and MapLoader's state
 * map on each repaint.
 */
package gui;

import element.Element;
import element.Properties;
import element.terrain.Obstacle;
import element.terrain.PlainTerrain;
import element.terrain.Resource;
import element.unit.ControlCenter;
import element.unit.Tank;
import element.unit.Worker;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Toolkit;
import java.net.MalformedURLException;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

import util.MapLoader;
import util.Report;
import util.Util;
import world.World;

/**
 * The window: the map, the report and the time line. main loads a map and plays the match.
 */
public class MainFrame extends JFrame {

	private static final int TURN_DELAY = 200;

	private static MainFrame instance;

	final JTextArea reportArea = new JTextArea();
	final JLabel timeLabel = new JLabel();
	private final JPanel mapPanel = new MapPanel();
	private long start;

	private MainFrame() {
		super("Partida");
		setDefaultCloseOperation(EXIT_ON_CLOSE);
		reportArea.setEditable(false);
		JScrollPane reportPane = new JScrollPane(reportArea);
		reportPane.setPreferredSize(new Dimension(320, 0));
		add(mapPanel, BorderLayout.CENTER);
		add(reportPane, BorderLayout.EAST);
		add(timeLabel, BorderLayout.SOUTH);
		pack();
	}

	public static MainFrame getInstance() {
		if (instance == null)
			instance = new MainFrame();
		return instance;
	}

	public void updateReport() {
		reportArea.setText(Report.getInstance().getReport());
	}

	/**
	 * Shows the window and plays one turn every TURN_DELAY ms until the match is over.
	 */
	private void play() {
		start = System.currentTimeMillis();
		updateReport();
		updateTime();
		setVisible(true);
		// Each tick runs one turn, then refreshes the clock and map; the report refreshes only at
		// start and when turn returns true.
		new Timer(TURN_DELAY, e -> {
			if (World.getInstance().turn()) {
				((Timer) e.getSource()).stop();
				updateReport();
			}
			updateTime();
			mapPanel.repaint();
		}).start();
	}

	private void updateTime() {
		timeLabel.setText("In\u00edcio: " + Util.formatDate(start) + "   Tempo: "
				+ Util.formatTime(System.currentTimeMillis() - start));
	}

	/**
	 * Draws World's grid, cell by cell, scaled to the panel.
	 */
	private static class MapPanel extends JPanel {

		MapPanel() {
			// Square, so that a 50 by 50 map fits the screen.
			int side = Toolkit.getDefaultToolkit().getScreenSize().height * 3 / 4;
			setPreferredSize(new Dimension(side, side));
		}

		@Override
		protected void paintComponent(Graphics g) {
			super.paintComponent(g);
			Element[][] elements = World.getInstance().getElements();
			if (elements == null)
				return;
			// elements[x] is column x; taking the smaller fit keeps cells square, e.g. a 600 by
			// 500 panel with a 6 by 6 grid gives min(100, 83) = 83 px.
			int cell = Math.min(getWidth() / elements.length, getHeight() / elements[0].length);
			g.setFont(Util.getGraphicsFont());

			for (int x = 0; x < elements.length; x++) {
				for (int y = 0; y < elements[x].length; y++) {
					Element e = elements[x][y];
					if (e == null)
						continue;
					// Properties are keyed by the element object itself, and supply colour,
					// capacity and life.
					Properties prop = MapLoader.getInstance().getState().get(e);
					int px = x * cell;
					int py = y * cell;

					// Cells are squares; workers and tanks are circles on plain ground.
					if (e instanceof Obstacle)
						g.setColor(Color.DARK_GRAY);
					else if (e instanceof Resource)
						g.setColor(Color.ORANGE);
					else if (e instanceof ControlCenter)
						g.setColor(prop.getColor());
					else
						g.setColor(Color.WHITE);
					g.fillRect(px, py, cell, cell);
					if (e instanceof Worker || e instanceof Tank) {
						// Workers are always red; tanks use their colour from Properties.
						g.setColor(e instanceof Worker ? Color.RED : prop.getColor());
						g.fillOval(px, py, cell, cell);
					} else if (e instanceof ControlCenter) {
						g.setColor(Color.BLACK);
						g.drawRect(px, py, cell - 1, cell - 1);
					}

					g.setColor(Color.BLACK);
					// Resources show what they have left; every other cell except plain terrain
					// and obstacles shows its life.
					if (e instanceof Resource)
						g.drawString(String.valueOf(prop.getCapacity()), px + 2, py + cell - 2);
					else if (!(e instanceof PlainTerrain || e instanceof Obstacle))
						g.drawString(String.valueOf(prop.getLife()), px + 2, py + cell - 2);
				}
			}
		}
	}

	/**
	 * 1 map workerClass, or 2 map tank1 tank2 controlCenter1 controlCenter2.
	 */
	public static void main(String[] args) {
		// Any first argument other than "1" means game 2, which needs six arguments, not three.
		boolean game1 = args.length > 0 && args[0].equals("1");
		if (args.length < (game1 ? 3 : 6)) {
			System.out.println("Usage: 1 <map 1-15> <worker class>"
					+ " | 2 <map 1-17> <tank1 class> <tank2 class> <controlCenter1 class> <controlCenter2 class>");
			System.exit(1);
		}

		MapLoader loader = MapLoader.getInstance();
		// The map number is args[1]; only class-loading and URL errors are caught, ending with
		// status 1.
		try {
			if (game1)
				loader.game1(args[2], Integer.parseInt(args[1]));
			else
				loader.game2(args[2], args[3], args[4], args[5], Integer.parseInt(args[1]));
		} catch (ClassNotFoundException | MalformedURLException e) {
			System.out.println(e.getMessage());
			System.exit(1);
		}
		// World needs the grid before play starts, since every turn and repaint reads it.
		World.getInstance().setElements(loader.getElements());
		// Swing Timer callbacks also run on the event thread, so turns and painting never overlap.
		SwingUtilities.invokeLater(() -> getInstance().play());
	}

}
